package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.itemconversationlist

import au.com.sollatra.belloinboxmodule.ui.list.model.action.DeleteActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView

/** A conversation row's own taps: the row, and its delete and report actions. */
interface OnClickOptionsListener {
    fun onClickItemAction(itemSectionDataView: ConversationListItemSectionDataView?)
    fun onDeleteAction(deleteAction: DeleteActionDataView)
    fun onReportAction(reportAction: ReportActionDataView)
}
