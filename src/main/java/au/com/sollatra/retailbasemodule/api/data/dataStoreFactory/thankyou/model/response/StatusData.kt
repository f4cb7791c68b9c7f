package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** The status of an enquiry answer or thank-you page: its code (e.g. "Sent", "ProximityCheck") and message. */
@Instrumented
class StatusData : Serializable {
    @SerializedName("code")
    val code: String? = null

    @SerializedName("message")
    val message: String? = null
}
