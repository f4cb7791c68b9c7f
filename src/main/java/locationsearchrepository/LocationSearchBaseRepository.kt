package locationsearchrepository

import locationrequest.LocationSearchRequest
import locationsearch.LocationSearchResponseData
import result.ApiResult

/** Fetches the locations that match a search, for the stock location search. */
interface LocationSearchBaseRepository {
    suspend fun getLocationSearch(
        tenant: String,
        apiVersion: String,
        locationSearchRequest: LocationSearchRequest
    ): ApiResult<LocationSearchResponseData>
}
