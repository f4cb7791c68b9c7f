package questionnaireviewdata

import java.io.Serializable

/** The account service's acceptance of a questionnaire answer (SaveQuestionnaireUseCase); the questionnaire dialog closes on it and reads nothing of it. */
class SaveQuestionnaireRespViewData : Serializable
