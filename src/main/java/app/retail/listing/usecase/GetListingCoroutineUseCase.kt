/*
 * Fetches listings by suspending the caller while the repository call runs in the scheduler
 * provider's io context, then returns its ApiResult as is.
 */
package app.retail.listing.usecase

import app.retail.listing.request.ListingRequest
import app.platform.shared.modules.data.remote.model.search.listing.response.ListingResponse
import app.retail.shared.basemodule.api.domain.interactor.listing.repository.ListingRepository
import result.ApiResult
import scheduler.SchedulerProvider
import kotlinx.coroutines.withContext

open class GetListingCoroutineUseCase (private val listingRepository: ListingRepository, private val schedulerProvider: SchedulerProvider) {


    /**
     * withContext returns the block's last expression, so the repository result passes straight
     * through.
     */
    suspend fun fetchListingData(request: ListingRequest): ApiResult<ListingResponse> = withContext (schedulerProvider.io) {
        listingRepository.getListings(request)

    }


}
