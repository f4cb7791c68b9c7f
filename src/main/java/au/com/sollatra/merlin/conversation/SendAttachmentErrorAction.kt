/*
 * Takes a flow collector and a failure cause and shows the view model's attachment error.
 */
package au.com.sollatra.merlin.conversation

import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.model.UploadState
import kotlinx.coroutines.flow.FlowCollector

class SendAttachmentErrorAction(
    private val viewModel: MerlinConversationViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<UploadState>, cause: Throwable) {
        viewModel.showAttachmentError()
    }
}
