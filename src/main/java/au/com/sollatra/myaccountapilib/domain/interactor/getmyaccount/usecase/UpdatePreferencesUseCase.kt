/*
 * Sends a preferences update through the account repository on the scheduler's io context,
 * suspending the caller until the repository's result comes back.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import com.newrelic.agent.android.instrumentation.Instrumented
import dialog.UpdatePreferencesRequestData
import kotlinx.coroutines.withContext
import repository.MyAccountRepository
import scheduler.SchedulerProvider

@Instrumented
class UpdatePreferencesUseCase(
    private val iGetMyAccountRepository: MyAccountRepository,
    private val schedulerProvider: SchedulerProvider
) {
    suspend fun buildUseCaseObservable(
        params: @JvmSuppressWildcards UpdatePreferencesRequestData,
        url: @JvmSuppressWildcards String
    ) = withContext(schedulerProvider.io) {
        // Arguments are reordered here: the repository takes the url before the request data.
        iGetMyAccountRepository.updatePreferences(url, params)
    }
}
