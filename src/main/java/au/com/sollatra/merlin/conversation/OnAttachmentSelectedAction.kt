/*
 * Validates a picked attachment, copies it to internal storage, compresses it if it is an image,
 * and hands the result to the view model. A failed check raises IllegalStateException and shows
 * AttachmentSendFailed. A bad size raises IllegalArgumentException and shows MaxAttachmentSize.
 */
package au.com.sollatra.merlin.conversation

import android.content.ContentResolver
import android.net.Uri
import au.com.sollatra.belloinboxmodule.model.message.composer.MessageComposerState
import belloinbox.errors.ErrorMessage

class OnAttachmentSelectedAction(
    private val mimeType: String?,
    private val uri: Uri,
    private val model: MerlinConversationViewModel,
) {
    suspend operator fun invoke() {
        try {
            check(mimeType != null)
            check(uri.scheme == ContentResolver.SCHEME_CONTENT)
            val fileSize = model.computeFileSizeInBytesUseCase.queryFileSize(uri)
            val state = model.composerState.value as MessageComposerState
            // Empty files are rejected too. For example, a maximum of 10 with a size of 0 or 11
            // throws here.
            require(fileSize in 1..state.maxAttachmentSize)
            val file = checkNotNull(model.copyFileToInternalStorageUseCase(uri))
            val processed = if (model.isImage(mimeType)) {
                // For images, the mime type reported by compression replaces the picked one.
                model.normalizeImageOrientationUseCase.compressImage(file, mimeType).mimeType
            } else {
                mimeType
            }
            model.updateAttachmentContent(processed, uri, file)
        } catch (e: IllegalStateException) {
            model.showErrorToast(ErrorMessage.AttachmentSendFailed)
        } catch (e: IllegalArgumentException) {
            model.showErrorToast(ErrorMessage.MaxAttachmentSize)
        }
    }
}
