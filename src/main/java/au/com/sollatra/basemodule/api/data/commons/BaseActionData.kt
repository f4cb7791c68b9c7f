package au.com.sollatra.basemodule.api.data.commons

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * An action as the API sends it. The concrete subclass is chosen from "actionType" by the action
 * deserializers; an action type without a subclass of its own is read into this class.
 */
@Instrumented
open class BaseActionData : Serializable {
    @SerializedName("actionType")
    var actionType: String? = null

    @SerializedName("target")
    var target: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("tracking")
    var tracking: TrackingData? = null

    @SerializedName("clickTrackingUrls")
    var clickTrackingUrls: List<String>? = null

    @SerializedName("surveyId")
    var surveyId: String? = null

    @SerializedName("bypassPrompt")
    var bypassPrompt: Boolean? = null

    @SerializedName("actionData")
    var actionData: MerlinGenericActionData? = null
}
