/*
 * Fetches price insights detail sections for a tenant, version and network id by running the
 * repository call in the provider's ui context and returning its ApiResult as received.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.priceinsightsdetail.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.priceinsightsdetail.model.PriceInsightsDetailSectionData
import com.newrelic.agent.android.instrumentation.Instrumented
import dy.PriceInsightsRepository
import kotlinx.coroutines.withContext
import scheduler.SchedulerProvider
import result.ApiResult

@Instrumented
open class GetPriceInsightsDetailUseCase(private val priceInsightsRepository: PriceInsightsRepository,
                                         private val schedulerProvider: SchedulerProvider
) {

    suspend fun getPriceInsightsDetail(tenant: String, version: String, networkID: String): ApiResult<PriceInsightsDetailSectionData>{
        return withContext(schedulerProvider.ui) {
            // All three arguments are Strings, so swapping tenant, version or networkID would
            // still compile; the order must match the repository's parameters.
            priceInsightsRepository.getPriceInsightsDetail(tenant, version, networkID)
        }

    }
}
