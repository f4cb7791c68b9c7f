/*
 * Sends a file attachment by passing the url, client store, file and MIME type straight to the
 * conversation repository and returning its UploadState flow unchanged.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.model.UploadState
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IMerlinConversationRepository
import kotlinx.coroutines.flow.Flow
import java.io.File

class SendAttachmentUseCase(
    private val repository: IMerlinConversationRepository
) {
    operator fun invoke(url: String, clientStore: String, file: File, mimeType: String): Flow<UploadState> {
        return repository.sendAttachment(url,clientStore,file, mimeType)
    }
}
