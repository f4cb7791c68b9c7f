package app.retail.listing.usecase

import app.retail.shared.basemodule.api.data.model.listing.details.request.ListingRequest
import app.retail.shared.basemodule.api.data.model.listing.details.response.ListingResponse
import app.retail.shared.basemodule.api.domain.interactor.listing.repository.ListingRepository
import au.com.sollatra.basemodule.core.result.Result
import scheduler.SchedulerProvider
import kotlinx.coroutines.withContext

open class GetListingCoroutineUseCase (private val listingRepository: ListingRepository, private val schedulerProvider: SchedulerProvider) {


    /**
     * Runs the repository call on the provider's IO context and returns the repository's Result
     * unchanged.
     */
    suspend fun fetchListingData(request: ListingRequest): Result<ListingResponse> = withContext (schedulerProvider.ioContext()) {
        // Arguments are positional, so an order that differs from getListings' parameters can
        // still compile yet send wrong values.
        listingRepository.getListings(request.offset, request.limit, request.query, request.sort,
            request.state, request.category, request.postcode, request.radius, request.latitude, request.longitude, request.channel, request.platform)

    }


}
