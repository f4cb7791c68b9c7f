package app.questionnaire

/**
 * The questionnaire of one of the member's vehicles. Its fields are read by the view data mappers of
 * the my-account screens, which are not built; nothing reads one.
 */
class VehicleQuestionnaireData
