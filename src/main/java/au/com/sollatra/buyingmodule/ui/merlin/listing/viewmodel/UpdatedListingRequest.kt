package au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel

import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.CyvaViaActionType

import com.sollatra.torq_android_shared.utils.orDefault

import com.newrelic.agent.android.instrumentation.Instrumented

import resource.Resource as Resource3

/**
 * A request to update the listing with new [data] and, optionally, a new [groupPostBack].
 */
@Instrumented
internal class UpdatedListingRequest(
    private val showCustomLoader: Boolean,
    private val viewModel: MerlinBuyResultViewModel,
    private val showLoader: Boolean,
    private val cyvaViaActionType: CyvaViaActionType,
    private val groupPostBack: String,
    private val sharedGroupPostBack: String?,
    private val postBackUrl: String,
    private val group: String,
    private val data: Map<String, Map<String, Any?>>,
    private val resetListingPosition: Boolean,
    private val dropQuery: Boolean
) {
    suspend operator fun invoke() {
        if(showCustomLoader){
            viewModel.setLoadingSuspend(true)
        }
        // Also emits loading when the current value is already Loading, even if showLoader is
        // false.
        if (showLoader || viewModel.listingFlow.value is Resource3.Loading) {
            viewModel.listingState.emit(Resource3.loading())
        }


        val actionKey = viewModel.resolveActionKey(cyvaViaActionType)
        viewModel.clearAccumulatedItems(cyvaViaActionType)
        // An empty groupPostBack keeps the current sort order.
        if (groupPostBack.isNotEmpty()) viewModel.setSortOrder(groupPostBack)
        val groupPostBackKey = viewModel.resolveGroupPostBack(groupPostBack, cyvaViaActionType)
        // A null or empty sharedGroupPostBack falls back to the view model's stored value.
        val sharedKey = (if (sharedGroupPostBack.isNotNullOrEmpty()) sharedGroupPostBack else null).orDefault(viewModel.sharedGroupPostBack)
        // With dropQuery set, the update carries a null search query instead of the current one.
        val query = viewModel.searchQuery.takeUnless { dropQuery }

        viewModel.handleListingUpdate(
            actionKey = actionKey,
            postBackUrl = postBackUrl,
            group = group,
            searchQuery = query,
            sortOrder = groupPostBackKey,
            data = data,
            resetPosition = resetListingPosition,
            customSortOrderPostBack = sharedKey,
        )
    }
}
