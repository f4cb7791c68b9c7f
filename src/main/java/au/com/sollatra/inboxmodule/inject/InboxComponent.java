/*
 * Exposes a conversation repository and a conversation navigator to holders of the inbox
 * component.
 */
package au.com.sollatra.inboxmodule.inject;

import au.com.sollatra.inboxmodule.ui.list.data.ConversationRepository;
import au.com.sollatra.inboxmodule.ui.navigation.ConversationNavigator;

public interface InboxComponent {
    ConversationRepository conversationListSubcomponent();

    ConversationNavigator chatSubcomponent();
}
