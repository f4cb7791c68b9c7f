package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist

import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationListDataView

/**
 * The inbox container that hosts the conversation list tabs: a tab's list hands it each page it
 * loads, so the container can check it for messages (ContainerConversationListFragment implements it).
 */
interface ContainerUpdateForMessageLister {
    fun checkMessage(conversationListData: ConversationListDataView?)
}
