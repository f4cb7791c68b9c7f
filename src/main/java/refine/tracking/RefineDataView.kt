/*
 * Holds the refine screen's state as one immutable value: the refinement rows and their groups,
 * the search context, and the controls around them.
 */
package refine.tracking

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.SearchContextDataView
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView
import au.com.sollatra.buyingmodule.ui.stock.refine.model.SearchTextFieldsViewData
import au.com.sollatra.buyingmodule.ui.stock.refine.model.SwapControlViewData
import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData

/**
 * Every field is nullable and defaults to null, so a partial answer builds with named arguments,
 * and copy replaces one part while keeping the rest.
 */
data class RefineDataView(
    val result: List<RefinementResultItemDataView>? = null,
    val searchContext: SearchContextDataView? = null,
    val doneButtonViewData: ButtonViewData? = null,
    val dismissTrackingViewData: TrackingViewData? = null,
    val searchTextFieldsViewData: List<SearchTextFieldsViewData>? = null,
    val groupViewData: List<GroupViewData>? = null,
    val swapControl: SwapControlViewData? = null
)
