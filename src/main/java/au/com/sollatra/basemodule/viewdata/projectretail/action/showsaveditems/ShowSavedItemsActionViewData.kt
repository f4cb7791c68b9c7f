package au.com.sollatra.basemodule.viewdata.projectretail.action.showsaveditems

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * Opens the member's saved items (saved cars). heroTag is the link the action came with (the
 * source URL), kept as the action's url.
 */
open class ShowSavedItemsActionViewData(
    action: String? = "showSavedItems",
    target: String? = null,
    tracking: TrackingViewData? = null,
    clickTracking: List<String>? = null,
    val heroTag: String? = null
) : ActionViewData(action, target, tracking, clickTracking, heroTag)
