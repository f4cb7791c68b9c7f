/*
 * Fetches distance-from-stock location data by unpacking DistanceFromStockParams into one
 * DetailRepository.getDistance call. The call runs on the dispatcher from
 * schedulerProvider.getIo().
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.distance.usecase

import au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model.DistanceFindOutLocationData
import com.newrelic.agent.android.instrumentation.Instrumented
import detail.DetailRepository
import distance.DistanceFromStockParams
import kotlinx.coroutines.withContext
import result.ApiResult
import scheduler.SchedulerProvider

@Instrumented
open class GetDistanceFromStockUseCase(
    private val detailRepository: DetailRepository,
    private val schedulerProvider: SchedulerProvider
) {
    suspend fun getDistanceFromStock(params: DistanceFromStockParams): ApiResult<DistanceFindOutLocationData> {
        return withContext(schedulerProvider.getIo()) {
            // Location id, radius and limit are passed in that order. The repository's ApiResult,
            // errors included, is returned unchanged.
            detailRepository.getDistance(params.locationId, params.radius, params.limit)
        }
    }
}
