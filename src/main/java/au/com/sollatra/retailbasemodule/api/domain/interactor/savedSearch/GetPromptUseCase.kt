/*
 * Fetches prompt data for a tenant, version and context from the repository. The call runs on the
 * provider's ui dispatcher and returns its ApiResult unchanged.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.savedSearch

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.prompt.PromptData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext
import scheduler.SchedulerProvider
import result.ApiResult

@Instrumented
class GetPromptUseCase(
    private val promptRepository: PromptRepository,
    private val schedulerProvider: SchedulerProvider
) {

    suspend fun getPrompt(tenant:String,version:String,context:String): ApiResult<PromptData> {
        // withContext suspends the caller until the repository returns.
        return withContext(schedulerProvider.ui) {
            promptRepository.getPrompt(tenant,version, context)
        }
    }

}
