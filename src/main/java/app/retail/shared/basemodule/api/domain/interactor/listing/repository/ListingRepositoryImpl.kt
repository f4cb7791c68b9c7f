/*
 * Adapts a ListingRequest to the listing service call, passing its fields in the order the service
 * declares them and turning empty strings into absent parameters.
 */
package app.retail.shared.basemodule.api.domain.interactor.listing.repository

import app.retail.listing.request.ListingRequest
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository

/** Sends the listing request to the listing search; empty location and postcode are left out. */
class ListingRepositoryImpl(private val listingApiService: ListingApiService) : ListingRepository, BaseRepository {

    override suspend fun getListings(request: ListingRequest) = request {
        // ifEmpty maps an empty location, postcode or sort to null, and Retrofit omits null query
        // values; for example, postcode "" sends no postcode parameter at all. The query is passed
        // unchanged.
        listingApiService.getListings(
            request.tenant,
            request.version,
            request.silo,
            request.query,
            request.offset,
            request.limit,
            request.location.ifEmpty { null },
            request.postcode.ifEmpty { null },
            request.sort.ifEmpty { null }
        )
    }
}
