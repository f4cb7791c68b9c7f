/*
 * Fetches Merlin stock details by moving the repository call onto the provider's io context and
 * returning its ApiResult of MerlinDataListData unchanged to the suspended caller.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.stock_details.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import stockdetails.StockDetailsRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext
import scheduler.SchedulerProvider
import result.ApiResult

@Instrumented
class GetMerlinStockDetailsUseCase(private val stockDetailsRepository: StockDetailsRepository,
                               private val schedulerProvider: SchedulerProvider
) {
    suspend fun getStockDetailsData(networkId: String, apiParams: String): ApiResult<MerlinDataListData> {
        return withContext(schedulerProvider.io) {
            // Both strings are passed through in the same order without checks, so empty or
            // malformed values reach the repository as given.
            stockDetailsRepository.getMerlinStockDetailsData(networkId,apiParams )
        }
    }
}
