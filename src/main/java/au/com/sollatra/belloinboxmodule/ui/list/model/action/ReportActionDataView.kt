package au.com.sollatra.belloinboxmodule.ui.list.model.action

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * Reporting a conversation from the list: the address the report goes to, its tracking, and the
 * report dialog's title, warning and reasons (the page-level action gives the texts and reasons).
 */
open class ReportActionDataView(
    override var actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    override var url: String? = null,
    var title: String? = null,
    var warning: String? = null,
    var reportReasonCodes: ReportReasonCodeViewData? = null
) : ActionViewData()
