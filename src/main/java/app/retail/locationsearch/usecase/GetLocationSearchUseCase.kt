/*
 * Runs a location search through the repository in the scheduler provider's io context and returns
 * its Result to the suspended caller unchanged.
 */
package app.retail.locationsearch.usecase

import app.retail.shared.basemodule.api.data.model.locationsearch.results.request.LocationSearchRequest
import app.retail.shared.basemodule.api.data.model.locationsearch.results.response.LocationSearchResponse
import app.retail.shared.basemodule.api.domain.interactor.locationsearch.repository.LocationSearchRepository
import au.com.sollatra.basemodule.core.result.Result
import scheduler.SchedulerProvider
import au.com.sollatra.basemodule.util.empty
import kotlinx.coroutines.withContext

class GetLocationSearchUseCase(private val locationSearchRepository: LocationSearchRepository
                               , private val schedulerProvider: SchedulerProvider) {

    /**
     * Query defaults to String.empty() and version to "v1"; because request comes last without a
     * default, callers skipping those must pass it by name.
     */
    suspend fun fetchLocationSearchResult(query: String = String.empty(), version: String = "v1",
                                          request: LocationSearchRequest): Result<LocationSearchResponse> = withContext(schedulerProvider.ioContext()) {
        locationSearchRepository.searchLocations(query, version, request)
    }

}
