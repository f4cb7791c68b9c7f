package au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Opens the inbox, on a conversation when conversationId (or threadId) is given, else on the tab
 * selectedInboxTab names. stockId is the listing the conversation is about.
 */
@Instrumented
open class OpenInboxActionViewData(
    actionType: String? = "openInbox",
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    url: String? = null,
    val rootKey: String? = null,
    val conversationId: String? = null,
    val conversationType: String? = null,
    val threadId: String? = conversationId,
    stockId: String? = null,
    val reason: String? = null,
    val source: String? = null,
    val selectedInboxTab: String? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls, url) {
    init {
        this.stockId = stockId
    }
}
