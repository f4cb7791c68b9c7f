package au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel

import au.com.sollatra.buyingmodule.ui.merlin.listing.model.MerlinCyvaViaViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import resource.Resource as Resource3

/**
 * A request to refresh the listing with new [data].
 */
@Instrumented
internal class RefreshListingAction(
    private val data: MerlinCyvaViaViewData,
    private val viewModel: MerlinBuyResultViewModel
) {
    suspend operator fun invoke() {
        // Only null items count as empty. An empty list is still emitted as success.
        if (data.items == null) {
            viewModel.listingState.emit(Resource3.error("No data", data = null))
            viewModel.handleEmptyListing()
        } else {
            viewModel.listingState.emit(Resource3.success(data))
        }
    }
}
