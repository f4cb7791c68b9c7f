/*
 * Runs a stock search by location. getLocationSearch unpacks the LocationSearchRequest and passes
 * its fields, with tenant and apiVersion, to RetailApi.searchStockByLocation inside
 * BaseRepository's request block, which turns the response into an ApiResult. The class keeps no
 * state apart from the RetailApi it is given.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.locationsearch

import result.ApiResult
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import locationrequest.LocationSearchRequest
import locationsearch.LocationSearchResponseData
import locationsearchrepository.LocationSearchBaseRepository

/**
 * LocationSearchBaseRepositoryImpl implements {@link LocationSearchBaseRepository} interface which provides the functionality to fetch getLocationSearch
 * @param retailApiService  this is the service that is used to fetch LocationSearch
 */
@Instrumented
internal class LocationSearchBaseRepositoryImpl(private val retailApiService: RetailApi) :
    LocationSearchBaseRepository,
    BaseRepository {
    override suspend fun getLocationSearch(
        tenant: String,
        apiVersion: String,
        locationSearchRequest: LocationSearchRequest
    ): ApiResult<LocationSearchResponseData> {
        return request {
            // The argument order must match searchStockByLocation: query, then latitude, longitude
            // and type.
            retailApiService.searchStockByLocation(
                tenant,
                apiVersion,
                locationSearchRequest.query,
                locationSearchRequest.latitude,
                locationSearchRequest.longitude,
                locationSearchRequest.type
            )
        }
    }
}
