package au.com.sollatra.belloinboxmodule.ui.list.model.action

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * Deleting a conversation from the list: the address the delete goes to, its tracking, and the
 * confirmation dialog's title and warning (the page-level action gives the texts).
 */
open class DeleteActionDataView(
    override var actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    override var url: String? = null,
    var title: String? = null,
    var warning: String? = null
) : ActionViewData()
