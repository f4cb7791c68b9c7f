/*
 * Gson model holding a single nullable "url"; because the parameter has a default, a response
 * without that key leaves url null.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class GetCombineUrlData(
    @SerializedName("url") var url: String? = null
)
