/*
 * Posts a message through the conversation repository on the scheduler's io context. The request
 * is split into its url and params before the call.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.SuccessData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request.SendMessageRequest
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import scheduler.SchedulerProvider as BaseSchedulerProvider
import kotlinx.coroutines.withContext

open class SendMessageUseCase(
    private val conversationRepository: IConversationRepository,
    private val schedulerProvider: BaseSchedulerProvider
) {
    suspend operator fun invoke(params: SendMessageRequest): Result<SuccessData> =
        withContext(schedulerProvider.io) {
            conversationRepository.post(params.url, params.params)
        }
}
