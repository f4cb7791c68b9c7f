/*
 * Runs a location search by passing tenant, API version and request through to the repository
 * inside the ui context from SchedulerProvider, and returns the repository's ApiResult unchanged.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.locationsearch.usecase

import result.ApiResult
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.emptyString
import kotlinx.coroutines.withContext
import locationsearch.LocationSearchResponseData
import locationsearchrepository.LocationSearchBaseRepository
import locationrequest.LocationSearchRequest
import scheduler.SchedulerProvider

@Instrumented
class GetLocationSearchUseCase(
    private val locationSearchRepository: LocationSearchBaseRepository,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * Callers can pass just locationSearchRequest by name, and tenant and apiVersion then default
     * to String.emptyString() and "v1".
     */
    suspend fun getLocationSearchResult(
        tenant: String = String.emptyString(),
        apiVersion: String = "v1",
        locationSearchRequest: LocationSearchRequest
    ): ApiResult<LocationSearchResponseData> = withContext(schedulerProvider.ui) {
        locationSearchRepository.getLocationSearch(
            tenant,
            apiVersion,
            locationSearchRequest
        )
    }
}
