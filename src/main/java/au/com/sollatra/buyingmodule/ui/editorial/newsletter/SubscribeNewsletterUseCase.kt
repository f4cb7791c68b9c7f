/*
 * Runs the repository's newsletter subscription post for a tenant and API version, and returns its
 * ApiResult to the suspended caller.
 */
package au.com.sollatra.buyingmodule.ui.editorial.newsletter

import com.newrelic.agent.android.instrumentation.Instrumented
import genericresponse.GenericResponseData
import kotlinx.coroutines.withContext
import detail.DetailRepository
import scheduler.SchedulerProvider as SchedulerProvider2
import result.ApiResult

@Instrumented
class SubscribeNewsletterUseCase constructor(
    private val detailRepository: DetailRepository,
    private val schedulerProvider: SchedulerProvider2
) {
    suspend fun subscribeNewsletter(
        tenant: String,
        apiVersion: String
    ): ApiResult<GenericResponseData> {
        // The repository call runs in the coroutine context exposed as `ui`, and execution returns
        // to the caller's context afterward.
        return withContext(schedulerProvider.ui) {
            detailRepository.postSubscribeNewsletter(tenant, apiVersion)
        }
    }
}
