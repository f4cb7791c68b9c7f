package repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.TradeInValuationRequestData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.response.TradeInValuationSectionData
import result.ApiResult

// The trade-in valuation: TradeInValuationBaseRepositoryImpl implements it, GetTradeInValuationUseCase
// calls it.
/** The trade-in valuation of the member's car, from the retail API. */
interface TradeInValuationRepository {
    suspend fun getTradeinValuation(
        tenant: String,
        apiVersion: String,
        params: TradeInValuationRequestData
    ): ApiResult<TradeInValuationSectionData>
}
