package au.com.sollatra.belloinboxmodule.ui.list.model.action

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * A "navigate" action of the inbox pages (the empty conversation list's button): where it goes and
 * the title of the button that starts it.
 */
open class NavigateActionDataView(
    override var actionType: String? = null,
    override var clickTrackingUrls: List<String>? = null,
    override var target: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    var title: String? = null
) : ActionViewData()
