/*
 * Serializable action model with Gson key mappings. The type property reads the actionType key.
 * The class is open so subclasses can extend it.
 */
package au.com.sollatra.belloinboxmodule.data.model

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
open class ActionData(
    @SerializedName("url") val url: String? = null,
    @SerializedName("actionType") val type: String? = null,
    @SerializedName("trackingData") val trackingData: TrackingData? = null,
    @SerializedName("shouldAuthenticate") val shouldAuthenticate: Boolean?
) : Serializable
