package questionnairemapper

import app.questionnaire.QuestionnaireResponse
import au.com.sollatra.basemodule.util.DataMapper
import questionnaireviewdata.SaveQuestionnaireRespViewData

/** Maps the account service's reply to a questionnaire answer; a null reply maps to null. */
class SaveQuestionnaireRespViewDataMapper : DataMapper<SaveQuestionnaireRespViewData, QuestionnaireResponse> {
    override fun executeMapping(type: QuestionnaireResponse?): SaveQuestionnaireRespViewData? = type?.let { SaveQuestionnaireRespViewData() }
}
