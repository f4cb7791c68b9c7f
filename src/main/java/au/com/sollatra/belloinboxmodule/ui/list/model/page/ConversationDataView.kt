package au.com.sollatra.belloinboxmodule.ui.list.model.page

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.call.CallButtonViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView

/**
 * A conversation page ("conversation") as the chat screen shows it: who writes to whom about which
 * item, its messages (the items, oldest first), the message input (addMessage) and the attachment
 * popup (attachFile), the call button, how often it refreshes and the page's tracking.
 */
data class ConversationDataView(
    override var pageType: String? = "conversation",
    val conversationId: String? = null,
    val heading: String? = null,
    val fromName: String? = null,
    val toName: String? = null,
    val itemTitle: String? = null,
    val itemImageUrl: String? = null,
    val autoRefreshInterval: Int? = null,
    val items: List<SectionDataView>? = null,
    val addMessage: SectionDataView? = null,
    val attachFile: ActionViewData? = null,
    val callButtonAction: CallButtonViewData? = null,
    val tracking: TrackingViewData? = null,
) : PageDataView() {

    /** Whether this load follows a PDF that the member just sent (the chat then scrolls to it). */
    var triggeredByPDFFileSent: Boolean? = false
        private set

    fun setTriggeredByPDFFileSent(value: Boolean?) {
        triggeredByPDFFileSent = value
    }
}
