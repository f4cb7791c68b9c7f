/*
 * Fetches conversation data on the scheduler provider's io context through two overloads. One
 * builds a messages URL from a conversation id; the other forwards an auth and url pair to the
 * page fetch.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import scheduler.SchedulerProvider as BaseSchedulerProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext

@Instrumented
class GetConversationCoroutineUseCase(
    private val conversationRepository: IConversationRepository,
    private val schedulerProvider: BaseSchedulerProvider
)   {
    suspend fun getConversation(
        conversationId: String
    ) = withContext(schedulerProvider.io){
        // The id goes straight into a relative path and the query asks for up to 1000 messages;
        // for example, id abc gives messages/api/v2/conversations/abc/messages?limit=1000.
        val url = "messages/api/v2/conversations/$conversationId/messages?limit=1000"
        conversationRepository.getConversation(url)
    }

    suspend fun getConversation(
        params: Pair<String, String>
    ) = withContext(schedulerProvider.io){
        // first is the auth and second the url, which matches the parameter order of
        // getCoroutinePageData.
        conversationRepository.getCoroutinePageData(params.first, params.second)
    }
}
