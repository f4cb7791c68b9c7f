/*
 * Gets trade-in valuations by passing the tenant, API version and request data straight to
 * RetailApi inside the request wrapper from BaseRepository.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.TradeInValuationRequestData
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository

import com.newrelic.agent.android.instrumentation.Instrumented

import repository.TradeInValuationRepository

@Instrumented
class TradeInValuationBaseRepositoryImpl constructor(
    private val retailApiService: RetailApi,
) : BaseRepository, TradeInValuationRepository {

    /**
     * This is a suspending function, so it must run in a coroutine. Its return type is inferred
     * from what request returns for this call.
     */
    override suspend fun getTradeinValuation(
        tenant: String,
        apiVersion: String,
        params: TradeInValuationRequestData
    ) = request { retailApiService.getTradeInValuation(tenant,apiVersion, params) }
}
