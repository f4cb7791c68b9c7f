/*
 * Uploads a file through the conversation repository on the scheduler's io context. It passes the
 * request's url, file and MIME type, and returns the repository's Result holding the upload
 * response data.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.UploadFileResponseData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request.UploadFileRequest
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import scheduler.SchedulerProvider as BaseSchedulerProvider
import kotlinx.coroutines.withContext

class UploadFileUseCase(
    private val conversationRepository: IConversationRepository,
    private val schedulerProvider: BaseSchedulerProvider
) {
    suspend operator fun invoke(params: UploadFileRequest): Result<UploadFileResponseData> =
        withContext(schedulerProvider.io) {
            conversationRepository.uploadFile(
                params.url,
                params.file,
                params.mimeType
            )
        }
}
