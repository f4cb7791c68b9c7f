package au.com.sollatra.belloinboxmodule.ui.list.model.page

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.TabDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The conversation list page ("conversation-list"): its heading (the container's toolbar title), its
 * buying and selling tabs with their sections, the page's tracking and the page-level delete and
 * report actions whose texts the confirmation dialogs show.
 */
@Instrumented
data class ConversationListDataView(
    override var pageType: String? = "conversation-list",
    val heading: String? = null,
    val autoRefreshInterval: Int? = null,
    val tabs: List<TabDataView>? = null,
    val tracking: TrackingViewData? = null,
    val deleteConversationAction: ActionViewData? = null,
    val reportConversationAction: ActionViewData? = null,
) : PageDataView() {

    /**
     * The first conversation of the tab at [position] when that tab doesn't hold [conversationId]
     * (the selection moves into the tab picked); null when it holds it or has no conversations.
     */
    fun getFirstConversationIdIfTabDoesNotContain(conversationId: String?, position: Int): String? {
        val rows = tabs?.getOrNull(position)?.content.orEmpty().filterIsInstance<ConversationListItemSectionDataView>()
        return if (rows.any { it.conversationId == conversationId }) null else rows.firstOrNull()?.conversationId
    }
}
