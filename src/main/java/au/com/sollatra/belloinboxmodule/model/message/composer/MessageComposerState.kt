/*
 * Holds the message composer's UI state. Unless passed explicitly, the attachment and send button
 * states are derived from the current content by the companion's functions.
 */
package au.com.sollatra.belloinboxmodule.model.message.composer

import extensions.empty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MessageComposerState(
    val content: MessageContent,
    val maxAttachmentSize: Long = 471859200,
    val attachmentButtonState: AttachmentButtonState = AttachmentButtonState(
        isAttachmentButtonEnabled(content)
    ) {
        /**
         * The default action supplier yields no action.
         */
        null
    },
    val sendButtonState: SendButtonState = getDefaultSendButtonState(content),
    val placeholder: String = String.empty(),
    val maxLines: Int = 6,
) {

    companion object {
        fun isAttachmentButtonEnabled(content: MessageContent): Boolean {
            // Enabled only for Text with zero characters; any attachment or typed text, even a
            // single space, disables it.
            return when (content) {
                is MessageContent.Attachment -> false

                is MessageContent.Text -> content.text.isEmpty()
            }
        }

        fun getDefaultSendButtonState(
            content: MessageContent
        ): SendButtonState = when (content) {
            is MessageContent.Text -> {
                // Whitespace-only text like "  " hides the send button, yet the attachment button
                // stays disabled because that text is not empty.
                if (content.text.isBlank()) {
                    SendButtonState.GONE
                } else {
                    SendButtonState.DEFAULT
                }
            }

            is MessageContent.Attachment -> SendButtonState.DEFAULT
        }
    }
}
