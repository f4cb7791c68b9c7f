package app.questionnaire

/**
 * The location options the questionnaire offers for a postcode or position. Its fields are read by the view data mappers of
 * the my-account screens, which are not built; nothing reads one.
 */
class LocationOptionsData
