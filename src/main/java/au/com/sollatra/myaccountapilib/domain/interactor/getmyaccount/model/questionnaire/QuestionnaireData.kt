package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.questionnaire

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button.MyAccountButtonData
import com.google.gson.annotations.SerializedName

/**
 * A questionnaire step that a "questionnaireStep" action carries: its title, the vehicle it is about, the text under
 * it, the kind of answer it asks for and its button, as QuestionnaireViewData shows them.
 */
data class QuestionnaireData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("vehicleTitle") val vehicleTitle: String? = null,
    @SerializedName("postTitle") val postTitle: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("button") val button: MyAccountButtonData? = null,
    @SerializedName("tracking") val tracking: TrackingData? = null
)
