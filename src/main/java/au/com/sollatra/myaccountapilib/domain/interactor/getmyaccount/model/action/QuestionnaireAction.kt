package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.action

import au.com.sollatra.basemodule.api.data.commons.Action
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.questionnaire.QuestionnaireData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A questionnaire step action ("questionnaireStep", "saveQuestionnaireStep"): the questionnaire's
 * id, the path its answer is posted to and the step it opens, besides the common action fields.
 */
@Instrumented
open class QuestionnaireAction : Action() {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("path")
    var path: String? = null

    @SerializedName("questionnaire")
    var questionnaire: QuestionnaireData? = null
}
