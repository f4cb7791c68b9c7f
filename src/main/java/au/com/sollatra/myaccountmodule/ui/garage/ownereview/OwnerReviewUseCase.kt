/*
 * Deletes an owner review through the account repository. The call runs in the scheduler
 * provider's ui coroutine context, and the repository's ApiResult is returned unchanged, so
 * callers must be inside a coroutine.
 */
package au.com.sollatra.myaccountmodule.ui.garage.ownereview

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext
import repository.MyAccountRepository
import dialog.OwnerReviewResponse
import result.ApiResult
import scheduler.SchedulerProvider as SchedulerProvider2

@Instrumented
class OwnerReviewUseCase(
    private val iGetMyAccountRepository: MyAccountRepository,
    private val schedulerProvider: SchedulerProvider2
) {
    suspend fun deleteOwnerReview(url: String): ApiResult<OwnerReviewResponse> {
        return withContext(schedulerProvider.ui) { iGetMyAccountRepository.deleteOwnerReview(url) }
    }
}
