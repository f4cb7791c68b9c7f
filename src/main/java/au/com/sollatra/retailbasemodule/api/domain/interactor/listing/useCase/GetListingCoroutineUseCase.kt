/*
 * Fetches one page of listing data by unpacking a ListingRequestData into the repository's
 * fetchListing call, run inside the ui context supplied by SchedulerProvider. The caller gets back
 * the repository's ApiResult unchanged, so success and error cases are whatever the repository
 * reports.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.listing.useCase

import result.ApiResult
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext
import listingrepository.ListingBaseRepository
import listingrequest.ListingRequestData
import listingresponse.ListingResponse
import scheduler.SchedulerProvider

@Instrumented
open class GetListingCoroutineUseCase(
    private val listingRepository: ListingBaseRepository,
    private val schedulerProvider: SchedulerProvider
) {

    suspend fun getListingData(listingRequestData: ListingRequestData): ApiResult<ListingResponse> =
        withContext(schedulerProvider.ui) {
            // The fields are passed by position, so their order must match fetchListing's
            // parameter order; if two neighbouring fields share a type, swapping them would still
            // compile but send wrong values.
            listingRepository.fetchListing(
                listingRequestData.page,
                listingRequestData.pageSize,
                listingRequestData.event,
                listingRequestData.group,
                listingRequestData.query,
                listingRequestData.sort,
                listingRequestData.groupPostBack,
                listingRequestData.limit,
                listingRequestData.sharedGroupPostBack,
                listingRequestData.tracking,
                listingRequestData.filter,
                listingRequestData.sharedGroup
            )
        }
}
