package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import com.newrelic.agent.android.instrumentation.Instrumented
import dialog.UnsubscribeData
import kotlinx.coroutines.withContext
import repository.MyAccountRepository
import result.ApiResult
import scheduler.SchedulerProvider

/**
 * Loads the member's communication preferences page (notification channels, newsletters and the
 * unsubscribe block), at API version v1 like the other account pages.
 */
@Instrumented
class GetPreferencesCoroutinesUseCase(
    private val iGetMyAccountRepository: MyAccountRepository,
    private val schedulerProvider: SchedulerProvider
) {

    suspend fun getPreferences(): ApiResult<UnsubscribeData> {
        // The request runs on the scheduler's io context; the caller suspends until it returns.
        return withContext(schedulerProvider.io) {
            iGetMyAccountRepository.getPreferences(API_VERSION)
        }
    }

    private companion object {
        const val API_VERSION = "v1"
    }
}
