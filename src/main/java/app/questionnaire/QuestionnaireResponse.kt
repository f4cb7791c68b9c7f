package app.questionnaire

/**
 * The account service's reply to a questionnaire answer. Its fields are read by the view data mappers of
 * the my-account screens, which are not built; nothing reads one.
 */
class QuestionnaireResponse
