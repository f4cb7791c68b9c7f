package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.adapter

import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView

/** Told when a listing's header folds (isExpandable false) or unfolds its conversations. */
interface OnClickHeaderLister {
    fun onClickCollapse(isExpandable: Boolean, position: Int, header: ConversationListItemHeaderSectionDataView)
}
