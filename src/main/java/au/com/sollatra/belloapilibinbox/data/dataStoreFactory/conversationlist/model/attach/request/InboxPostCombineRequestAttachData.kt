/*
 * Pairs a target url with a CombineRequest payload, both required; the payload property is named
 * body but is written under the JSON key "data".
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request

import au.com.sollatra.belloinboxmodule.model.CombineRequest
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class InboxPostCombineRequestAttachData(
    @SerializedName("url") var url: String,
    @SerializedName("data") var body: CombineRequest
)
