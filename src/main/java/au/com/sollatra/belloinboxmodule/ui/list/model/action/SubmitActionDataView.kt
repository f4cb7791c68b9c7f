package au.com.sollatra.belloinboxmodule.ui.list.model.action

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * A "submit-action": the form's values are posted to its url (a message's text to the conversation,
 * an uploaded file's reference).
 */
open class SubmitActionDataView(
    override var actionType: String? = "submit-action",
    override var clickTrackingUrls: List<String>? = null,
    override var target: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    override var url: String? = null,
    val method: String? = "POST",
) : ActionViewData()
