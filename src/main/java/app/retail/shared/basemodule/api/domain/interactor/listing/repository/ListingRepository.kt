package app.retail.shared.basemodule.api.domain.interactor.listing.repository

import app.platform.shared.modules.data.remote.model.search.listing.response.ListingResponse
import app.retail.listing.request.ListingRequest
import result.ApiResult

/** Loads one page of listing results for a listing request. */
interface ListingRepository {
    suspend fun getListings(request: ListingRequest): ApiResult<ListingResponse>
}
