/*
 * Posts an odometer update for a vehicle on the IO context from the scheduler provider and returns
 * the repository's ApiResult directly, with no loading state or mapping, so callers suspend until
 * the request finishes.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import com.newrelic.agent.android.instrumentation.Instrumented
import apimodel.SavedCarItem
import repository.MyAccountRepository
import kotlinx.coroutines.withContext
import scheduler.SchedulerProvider
import result.ApiResult

@Instrumented
class PostUpdateOdometerTradeInUseCase(
    private val iGetMyAccountRepository: MyAccountRepository,
    private val schedulerProvider: SchedulerProvider
) {
    suspend fun postUpdateOdometer(
        apiVersion: String?,
        vehicleId: String?,
        odometer: String?): ApiResult<SavedCarItem?>
    {
        // withContext moves the repository call off the caller's dispatcher; the nullable
        // arguments are passed through unchecked.
        return withContext(schedulerProvider.io) {
            iGetMyAccountRepository.postUpdateOdometer(
                apiVersion = apiVersion,
                vehicleId = vehicleId,
                odometer = odometer
            )
        }
    }
}
