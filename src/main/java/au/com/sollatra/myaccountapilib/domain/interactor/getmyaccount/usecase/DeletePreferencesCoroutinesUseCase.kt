/*
 * Deletes preferences through the account repository, running the call on the provider's io
 * dispatcher and returning its ApiResult as is.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import com.newrelic.agent.android.instrumentation.Instrumented
import repository.MyAccountRepository
import kotlinx.coroutines.withContext
import scheduler.SchedulerProvider
import dialog.OwnerReviewResponse
import result.ApiResult

@Instrumented
class DeletePreferencesCoroutinesUseCase(
    private val iGetMyAccountRepository: MyAccountRepository,
    private val schedulerProvider: SchedulerProvider
) {

    suspend fun buildUseCaseObservable(url: String?): ApiResult<OwnerReviewResponse> {
        return withContext(schedulerProvider.io) {
            // A null url becomes an empty string, so the repository always gets a non-null
            // argument.
            iGetMyAccountRepository.deletePreferences(url ?: "")
        }
    }
}
