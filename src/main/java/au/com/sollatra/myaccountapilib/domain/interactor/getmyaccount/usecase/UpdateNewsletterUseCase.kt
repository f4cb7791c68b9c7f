/*
 * Updates newsletter settings by calling the repository on the scheduler's io context and
 * returning its ApiResult directly, as a suspend call rather than a Flow.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import result.ApiResult
import com.newrelic.agent.android.instrumentation.Instrumented
import dialog.UpdateNewsletterRequestData
import dialog.OwnerReviewResponse
import kotlinx.coroutines.withContext
import repository.MyAccountRepository
import scheduler.SchedulerProvider as SchedulerProvider2

@Instrumented
class UpdateNewsletterUseCase(
    private val iGetMyAccountRepository: MyAccountRepository,
    private val schedulerProvider: SchedulerProvider2
) {

    suspend fun buildUseCaseObservable(params: UpdateNewsletterRequestData, url: String): ApiResult<OwnerReviewResponse> =
        withContext(schedulerProvider.io) {
            iGetMyAccountRepository.updateNewsletter(url, params)
        }
}
