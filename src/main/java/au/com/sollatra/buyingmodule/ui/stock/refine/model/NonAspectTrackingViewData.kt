package au.com.sollatra.buyingmodule.ui.stock.refine.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import java.io.Serializable

/**
 * The tracking of the search screen's sheets that belong to no aspect (postcode, save search),
 * handed to the sheet in its arguments. The refinement screen copies the four overlay trackings
 * with the aspect's tracking name filled in (refine.tracking.withAspectTrackingName); the postcode
 * sheet sends the action trackings: searchSubmitAction when it opens, firstAction on the back arrow,
 * secondAction on cancel and thirdAction on a selection. Every part is optional: a null one is not
 * tracked.
 */
data class NonAspectTrackingViewData(
    val saveSearchOverlayTrackingViewData: TrackingViewData? = null,
    val locationOverlayTrackingViewData: TrackingViewData? = null,
    val tapRegionOverlayTrackingViewData: TrackingViewData? = null,
    val locationAccessTrackingViewData: TrackingViewData? = null,
    val firstAction: TrackingViewData? = null,
    val secondAction: TrackingViewData? = null,
    val thirdAction: TrackingViewData? = null,
    val searchSubmitAction: TrackingViewData? = null
) : Serializable
