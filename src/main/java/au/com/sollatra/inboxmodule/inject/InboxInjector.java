/*
 * Lists the members-injection entry points for the inbox: the service implementation and five
 * fragments, each with its own method.
 */
package au.com.sollatra.inboxmodule.inject;

import au.com.sollatra.inboxmodule.service.InboxServiceImpl;
import au.com.sollatra.inboxmodule.ui.ConversationEntryFragment;
import au.com.sollatra.inboxmodule.ui.chat.ConversationFragment;
import au.com.sollatra.inboxmodule.ui.list.ContainerConversationListFragment;
import au.com.sollatra.inboxmodule.ui.list.ConversationEmptyFragment;
import au.com.sollatra.inboxmodule.ui.list.tabs.conversationlist.ConversationListFragment;

public interface InboxInjector {

    /**
     * Takes the concrete InboxServiceImpl rather than the InboxService interface that InboxModule
     * reads from, so callers must pass that class or a subclass.
     */
    void injectInboxService(InboxServiceImpl inboxService);

    void injectConversationList(ConversationListFragment conversationListFragment);

    void injectContainerConversationList(ContainerConversationListFragment containerConversationListFragment);

    void injectConversation(ConversationFragment conversationFragment);

    void injectConversationEntry(ConversationEntryFragment conversationEntryFragment);

    void injectConversationEmpty(ConversationEmptyFragment conversationEmptyFragment);
}
