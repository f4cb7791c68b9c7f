/*
 * Supplies eight sample composer states for Compose previews: an empty message with the send
 * button hidden, plain text, four-line text, text while sending, an image, two videos and a PDF.
 * Each sample has the same placeholder and the same 450 MiB attachment limit. Only the first
 * sample enables the attachment button, and every attachment sample is built from an empty file
 * path and an empty URI.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import android.net.Uri
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import au.com.sollatra.belloinboxmodule.model.message.composer.AttachmentButtonState
import au.com.sollatra.belloinboxmodule.model.message.composer.MessageComposerState
import au.com.sollatra.belloinboxmodule.model.message.composer.MessageContent
import au.com.sollatra.belloinboxmodule.model.message.composer.SendButtonState
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import java.io.File

private class MessageComposerProvider : PreviewParameterProvider<MessageComposerState> {
    /**
     * One File with an empty path, shared by the video and PDF samples.
     */
    val emptyFile: File = File("")
    val placeholder = "Type a message..."
    /**
     * This initializer reads emptyFile and placeholder, so they must stay declared above it;
     * Kotlin sets properties in declaration order.
     */
    override val values: Sequence<MessageComposerState> =
        sequenceOf(
            MessageComposerState(
                content = MessageContent.Text(
                    ""
                ),
                maxAttachmentSize = 450.times(1024 * 1024).toLong(),
                sendButtonState = SendButtonState.GONE,
                placeholder = placeholder,
                attachmentButtonState = true.toAttachment()
            ),
            MessageComposerState(
                content = MessageContent.Text(
                    "Test Message"
                ),
                maxAttachmentSize = 450.times(1024 * 1024).toLong(),
                sendButtonState = SendButtonState.DEFAULT,
                placeholder = placeholder,
                attachmentButtonState = false.toAttachment()
            ),
            MessageComposerState(
                content = MessageContent.Text(
                    "|\n|\n|\n|"
                ),
                maxAttachmentSize = 450.times(1024 * 1024).toLong(),
                sendButtonState = SendButtonState.DEFAULT,
                placeholder = placeholder,
                attachmentButtonState = false.toAttachment()
            ),
            MessageComposerState(
                content = MessageContent.Text(
                    "Test Message"
                ),
                maxAttachmentSize = 450.times(1024 * 1024).toLong(),
                sendButtonState = SendButtonState.IN_PROGRESS,
                placeholder = placeholder,
                attachmentButtonState = false.toAttachment()
            ),
            MessageComposerState(
                content = MessageContent.Attachment.Image(
                    Uri.parse("")
                ),
                maxAttachmentSize = 450.times(1024 * 1024).toLong(),
                sendButtonState = SendButtonState.DEFAULT,
                placeholder = placeholder,
                attachmentButtonState = false.toAttachment()
            ),
            MessageComposerState(
                content = MessageContent.Attachment.Video(
                    emptyFile, Uri.parse(""), emptyFile, 0.6f

                ),
                maxAttachmentSize = 450.times(1024 * 1024).toLong(),
                sendButtonState = SendButtonState.GONE,
                placeholder = placeholder,
                attachmentButtonState = false.toAttachment()
            ),
            MessageComposerState(
                content = MessageContent.Attachment.Video(
                    emptyFile, Uri.parse(""), emptyFile, 1.0f

                ),
                maxAttachmentSize = 450.times(1024 * 1024).toLong(),
                sendButtonState = SendButtonState.IN_PROGRESS,
                placeholder = placeholder,
                attachmentButtonState = false.toAttachment()
            ),
            MessageComposerState(
                content = MessageContent.Attachment.PDF(
                    Uri.parse(""), emptyFile
                ),
                maxAttachmentSize = 450.times(1024 * 1024).toLong(),
                sendButtonState = SendButtonState.DEFAULT,
                placeholder = placeholder,
                attachmentButtonState = false.toAttachment()
            )
        )

    /**
     * Wraps the Boolean as isEnabled; the action lambda builds a new action, with tracking event
     * type "tracking", each time it is called.
     */
    fun Boolean.toAttachment() = AttachmentButtonState(
        isEnabled = this,
        getAction = { TQActionViewData(tracking = TQTrackingViewData(eventType = "tracking")) }
    )
}
