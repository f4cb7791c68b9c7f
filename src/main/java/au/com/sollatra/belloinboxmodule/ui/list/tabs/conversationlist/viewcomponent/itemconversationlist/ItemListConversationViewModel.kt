package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.itemconversationlist

import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView
import theme.ThemeAttrs

/**
 * The state of one conversation row: the conversation it shows, its position and tab, whether its
 * swipe menu is open, which actions it offers and the background that marks it selected.
 */
class ItemListConversationViewModel {
    var conversationListItemSectionDataView: ConversationListItemSectionDataView? = null
    var position: Int = 0
    var tabKey: String = ""
    var isExpanded: Boolean = false

    val visibleDeleteAction: Boolean get() = conversationListItemSectionDataView?.deleteAction != null
    val visibleReportAction: Boolean get() = conversationListItemSectionDataView?.reportAction != null

    /** The theme attribute of the row's background: the open conversation's row stands out. */
    fun getSelectedColor(isSelected: Boolean): Int =
        if (isSelected) ThemeAttrs.containerBackgroundColor else ThemeAttrs.backgroundColor
}
