package app.vehicles

/**
 * The member's vehicles, as the account service lists them. Its fields are read by the view data mappers of
 * the my-account screens, which are not in the build yet; until then nothing reads one.
 */
class VehiclesData
