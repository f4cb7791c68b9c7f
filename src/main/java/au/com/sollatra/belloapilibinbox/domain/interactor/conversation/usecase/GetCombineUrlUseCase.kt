/*
 * Wraps the repository's combine-URL fetch for coroutine callers and switches to the scheduler
 * provider's io context before making the call.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import scheduler.SchedulerProvider as BaseSchedulerProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext

@Instrumented
open class GetCombineUrlUseCase(
    private val conversationRepository: IConversationRepository,
    private val schedulerProvider: BaseSchedulerProvider
) {
    /**
     * params.first is passed as auth and params.second as url, so callers must keep that order in
     * the Pair; the repository's Result is returned unchanged.
     */
    suspend fun getCombineUrl(params: Pair<String, String>) = withContext(schedulerProvider.io){
      conversationRepository.getCombineUrl(params.first, params.second)
    }
}
