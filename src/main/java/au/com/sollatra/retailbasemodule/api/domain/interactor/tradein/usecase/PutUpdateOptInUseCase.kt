/*
 * Sends a trade-in opt-in update for a tenant and API version through the repository's
 * putUpdateOptTradein, run on the scheduler's io dispatcher, and returns its ApiResult of a
 * generic response.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.tradein.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.UpdateOptInRequestData
import genericresponse.GenericResponseData
import kotlinx.coroutines.withContext
import repository.UpdateOptInRepository
import scheduler.SchedulerProvider
import result.ApiResult

class PutUpdateOptInUseCase(
    private val iUpdateOptInRepository: UpdateOptInRepository,
    private val schedulerProvider: SchedulerProvider
    ) {

        suspend fun putUpdateOptIn(
            tenant: String,
            apiVersion: String,
            updateOptInRequestData: UpdateOptInRequestData
        ): ApiResult<GenericResponseData> {
            // Only the repository call moves to io; the result comes back in the caller's context,
            // so callers may invoke this from the main dispatcher.
            return withContext(schedulerProvider.io) {
                iUpdateOptInRepository.putUpdateOptTradein(tenant, apiVersion, updateOptInRequestData)
            }

    }
}
