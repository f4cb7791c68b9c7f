/*
 * Fetches the sell landing data from the Merlin sell API service for SellRepository callers,
 * returning an ApiResult of MerlinSellData.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.sell

import au.com.sollatra.retailbasemodule.api.data.retail.MerlinSellApiService
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.sell.SellRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import result.ApiResult

@Instrumented
class MerlinSellRepositoryImpl(private val apiService: MerlinSellApiService) : SellRepository,
    BaseRepository {

    override suspend fun getSellLanding(): ApiResult<MerlinSellData> {
        // BaseRepository's request helper runs the suspending call and packages its outcome as
        // that ApiResult.
        return request {
            apiService.getSellLanding()
        }
    }
}
