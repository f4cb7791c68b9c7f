/*
 * Sends a trade-in opt-in update by passing the tenant, API version and request data straight to
 * RetailApi inside the request wrapper from BaseRepository.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.UpdateOptInRequestData
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository

import com.newrelic.agent.android.instrumentation.Instrumented

import repository.UpdateOptInRepository

@Instrumented
class UpdateOptInBaseRepositoryImpl constructor(
    private val retailApiService: RetailApi,
) : BaseRepository, UpdateOptInRepository {

    /**
     * This is a suspending function, so callers need a coroutine. The result type comes from
     * request and is not declared here.
     */
    override suspend fun putUpdateOptTradein(
        tenant: String,
        apiVersion: String,
        updateOptInRequestData: UpdateOptInRequestData,
    ) = request { retailApiService.updateTradeInOptIn(tenant, apiVersion, updateOptInRequestData) }
}
