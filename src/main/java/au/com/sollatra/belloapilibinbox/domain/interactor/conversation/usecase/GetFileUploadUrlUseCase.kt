/*
 * Gets an upload URL for a file by passing the given endpoint to the conversation repository. The
 * call runs on the io dispatcher from the scheduler provider, and the repository's Result is
 * returned without change.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.FileUploadUrlData
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import scheduler.SchedulerProvider as BaseSchedulerProvider
import kotlinx.coroutines.withContext

class GetFileUploadUrlUseCase(
    private val conversationRepository: IConversationRepository,
    private val schedulerProvider: BaseSchedulerProvider
) {

    /**
     * The operator form lets callers write useCase(endpoint). The function suspends until the
     * repository call on the io dispatcher has finished.
     */
    suspend operator fun invoke(endpoint: String): Result<FileUploadUrlData> =
        withContext(schedulerProvider.io) {
            conversationRepository.getFileUploadUrl(endpoint)
        }
}
