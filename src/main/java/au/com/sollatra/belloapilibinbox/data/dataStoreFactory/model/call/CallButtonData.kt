/*
 * Wraps the single call button action Gson reads from JSON. The action is null when the key is
 * absent.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.call

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class CallButtonData(
        @SerializedName("action")
        val action: CallButtonActionData?
) : Serializable
