/*
 * Looks up postcode data for a location query by running the repository call in the provider's ui
 * context and handing back its ApiResult of PostCodeSource.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.postcode.usecase

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext
import location.LocationQuery
import postcode.PostCodeSource
import postcode.PostcodeLocationRepository
import scheduler.SchedulerProvider
import result.ApiResult

@Instrumented
open class GetPostCodeCoroutineUseCase(private val postcodeRepository: PostcodeLocationRepository,
                                       private val schedulerProvider: SchedulerProvider
) {

    suspend fun getPostCodeData(postcodeRequestData: LocationQuery): ApiResult<PostCodeSource> {
        return withContext(schedulerProvider.ui) {
            // Only the query's apiVersion, latitude and longitude are read, and they are passed as
            // three separate arguments in that order.
            postcodeRepository.getPostCode(postcodeRequestData.apiVersion, postcodeRequestData.latitude,
                postcodeRequestData.longitude)
        }
    }
}
