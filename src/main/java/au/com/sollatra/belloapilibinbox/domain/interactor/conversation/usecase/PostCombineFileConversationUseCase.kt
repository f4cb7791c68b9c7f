/*
 * Uploads combined attachment files for a conversation. The request object is split into its url
 * and body and passed to the conversation repository, and the call runs on the io dispatcher.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.UploadFileResponseData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request.InboxPostCombineRequestAttachData
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import scheduler.SchedulerProvider as BaseSchedulerProvider

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.withContext

/**
 * To provide domain use case transactions
 */
@Instrumented
open class PostCombineFileConversationUseCase(
	private val conversationRepository: IConversationRepository,
	private val schedulerProvider: BaseSchedulerProvider
) {

	suspend fun postCombineFiles(params: InboxPostCombineRequestAttachData): Result<UploadFileResponseData> {
		// Switching to io keeps the repository call off the caller's thread. Failures stay inside
		// the returned Result for the caller to inspect.
		return withContext(schedulerProvider.io) {
			conversationRepository.postCombineFiles(params.url, params.body)
		}
	}
}
