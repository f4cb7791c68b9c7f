/*
 * Declares the callbacks for the message composer: text edits, cancelling or previewing a pending
 * attachment by its string, opening the camera, gallery or file picker, and sending. Implementers
 * supply every property; onActionHandled defaults to doing nothing.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

/**
 * The message composer's callbacks: text changes, attachment previews and pickers, and send.
 */
interface MessageComposerEvents {
    val onTextChanged: (String) -> Unit
    val onSendAttachmentCancelled: () -> Unit
    val onPreviewVideoClicked: (String) -> Unit
    val onPreviewImageClicked: (String) -> Unit
    val onPreviewPDFClicked: (String) -> Unit
    val onClickCamera: () -> Unit
    val onClickCameraVideo: () -> Unit
    val onClickGallery: () -> Unit
    val onClickFile: () -> Unit
    val onClickSend: () -> Unit

    fun onActionHandled(data: TQActionViewData) {}
}
