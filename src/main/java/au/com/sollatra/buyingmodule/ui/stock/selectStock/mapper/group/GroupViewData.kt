package au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView
import au.com.sollatra.buyingmodule.ui.stock.refine.model.SwapControlViewData
import java.io.Serializable

/**
 * A group of refinement rows on the refine screen ("engine", "style"...): [title] is the group's
 * name, which also picks its bundled icon; a group without one shows [iconUrl]. A collapsible
 * group can be folded; [swapData] holds the sale/reviews switch shown at the top of the first
 * group.
 */
data class GroupViewData(
    val title: String? = null,
    val elementOrientation: String? = null,
    val defaultType: String? = null,
    val defaultTrackings: TrackingViewData? = null,
    val collapsible: Boolean? = null,
    val collapsed: Boolean? = null,
    val id: String? = null,
    val visibility: String? = null,
    val swapData: SwapControlViewData? = null,
    val iconUrl: String? = null,
    var items: List<RefinementResultItemDataView>? = null,
    /** The group's aspect names in the order its rows show (the refine screen groups its results by them). */
    val aspectPriority: List<String>? = null
) : Serializable
