package listingrepository

import listing.ListingResponse
import result.ApiResult

/**
 * One page of a silo's listing search, by predicate, sort and page. ListingBaseRepositoryImpl implements it
 * over RetailApi.getListing.
 */
interface ListingBaseRepository {
    suspend fun getListingDataC(
        pageNumber: Int,
        itemPerPage: Int,
        sortByMethod: String,
        predicate: String,
        tenant: String,
        apiVersion: String,
        silo: String,
        pageOffset: Int?,
        distFromLoc: String,
        section: String,
        customQueryKey: String,
        customQueryValue: String
    ): ApiResult<ListingResponse>
}
