package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.itemconversationlist

import au.com.sollatra.belloinboxmodule.ui.list.model.action.DeleteActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView

/** What a conversation row tells its list: it was opened, its delete or report pressed, its swipe menu opened or closed. */
interface OnItemListConversationActionListener {
    fun onClickItem(itemSectionDataView: ConversationListItemSectionDataView?)
    fun onDeletePress(deleteAction: DeleteActionDataView, position: Int)
    fun onReportPress(reportAction: ReportActionDataView, position: Int)
    fun openSwipe(position: Int)
    fun closeSwipe(position: Int)
}
