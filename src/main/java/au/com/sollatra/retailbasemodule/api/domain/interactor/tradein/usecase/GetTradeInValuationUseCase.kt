/*
 * Requests a trade-in valuation for a tenant and API version by passing the request data straight
 * to the repository on the scheduler's io dispatcher, and returns the repository's ApiResult
 * unchanged.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.tradein.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.TradeInValuationRequestData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.response.TradeInValuationSectionData
import kotlinx.coroutines.withContext
import repository.TradeInValuationRepository
import scheduler.SchedulerProvider
import result.ApiResult

class GetTradeInValuationUseCase(
    private val iTradeInValuationRepository: TradeInValuationRepository,
    private val schedulerProvider: SchedulerProvider
) {
    suspend fun getTradeinValuation(
        tenant: String,
        apiVersion: String,
        params: TradeInValuationRequestData
    ): ApiResult<TradeInValuationSectionData> {
        // withContext suspends the caller until the repository returns, and cancelling the
        // caller's coroutine cancels this call too.
        return withContext(schedulerProvider.io) {
            iTradeInValuationRepository.getTradeinValuation(
                tenant,
                apiVersion,
                params
            )
        }
    }


}
