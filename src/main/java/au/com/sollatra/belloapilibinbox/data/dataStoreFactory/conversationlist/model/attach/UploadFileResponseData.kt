/*
 * Gson model for an upload reply whose JSON keys are capitalised, "Filename" and "Signature"; both
 * fields stay null if a key is absent or differs in case.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class UploadFileResponseData(
    @SerializedName("Filename") var filename: String? = null,
    @SerializedName("Signature") var signature: String? = null
)
