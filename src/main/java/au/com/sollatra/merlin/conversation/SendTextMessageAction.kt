/*
 * Posts the text to the URL as a single "text" field and reacts to the result.
 */
package au.com.sollatra.merlin.conversation

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request.SendMessageRequest

class SendTextMessageAction(
    private val url: String,
    private val text: String,
    private val model: MerlinConversationViewModel,
) {
    suspend operator fun invoke() {
        val request = SendMessageRequest(url, mapOf("text" to text))
        model.sendMessageUseCase.invoke(request).fold(
            onSuccess = { response ->
                if (response.success == false) {
                    model.restoreComposerAfterError()
                } else {
                    model.refreshPolling()
                }
            },
            onFailure = { model.restoreComposerAfterError() },
        )
    }
}
