/*
 * Holds a required target url and a map of string parameters for sending a message.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SendMessageRequest(
    var url: String,
    var params: Map<String, String>
)
