/*
 * Turns each upload state from a flow into view model updates: progress, completion with a polling
 * refresh, or an attachment error.
 */
package au.com.sollatra.merlin.conversation

import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.model.UploadState
import kotlinx.coroutines.flow.FlowCollector

class UploadStateCollector(
    private val viewModel: MerlinConversationViewModel,
) : FlowCollector<UploadState> {
    override suspend fun emit(value: UploadState) {
        when (value) {
            is UploadState.Progress -> viewModel.updateVideoUploadProgress(value.getFraction().coerceIn(0f..0.95f))
            is UploadState.Success -> {
                viewModel.updateVideoUploadProgress(1f)
                viewModel.refreshPolling()
            }
            is UploadState.Failure -> viewModel.showAttachmentError()
        }
    }
}
