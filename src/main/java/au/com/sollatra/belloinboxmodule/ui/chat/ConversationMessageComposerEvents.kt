/*
 * Connects the message composer's callbacks to a ConversationFragment. Text, send and
 * attachment-cancel events go to the fragment's conversation view model. Preview taps open the
 * fragment's matching viewer for the given URL. Camera, gallery and file picks run only after the
 * fragment's internet-connection check passes.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.MessageComposerEvents
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

internal class ConversationMessageComposerEvents(fragment: ConversationFragment) : MessageComposerEvents {
    /**
     * This bound reference reads conversationMessageViewModel once, when this object is built. The
     * lambdas below read it again on every call.
     */
    override val onTextChanged = fragment.conversationMessageViewModel::onTextChanged
    override val onSendAttachmentCancelled = {
        fragment.conversationMessageViewModel.onSendAttachmentCancelled()
    }
    override val onPreviewVideoClicked: ((String) -> Unit) = { videoUrl: String ->
        fragment.showVideoFragment(true, videoUrl)
    }
    override val onPreviewImageClicked: ((String) -> Unit) = { imageUrl: String ->
        fragment.showImagePreviewFragment(imageUrl)
    }
    override val onPreviewPDFClicked: ((String) -> Unit) = { pdfUrl: String ->
        fragment.showPDFPreviewFragment(pdfUrl)
    }
    override val onClickCamera = {
        fragment.ifHasInternetConnection {
            fragment.onCameraSelected()
        }
    }

    override val onClickCameraVideo = {}

    override val onClickGallery = {
        fragment.ifHasInternetConnection {
            fragment.onGallerySelected()
        }
    }

    override val onClickFile = {
        fragment.ifHasInternetConnection {
            fragment.onDocumentSelected()
        }
    }

    override val onClickSend = {
        fragment.conversationMessageViewModel.onSendMessage()
    }

    override fun onActionHandled(data: TQActionViewData) {
        super.onActionHandled(data)
    }
}
