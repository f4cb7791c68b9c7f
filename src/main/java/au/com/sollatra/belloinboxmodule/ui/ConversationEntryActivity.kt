package au.com.sollatra.belloinboxmodule.ui

import android.os.Bundle
import au.com.sollatra.bellobasemodule.conversationId
import au.com.sollatra.bellobasemodule.conversationUrl
import au.com.sollatra.bellobasemodule.isMerlinEnabled
import au.com.sollatra.belloinboxmodule.ui.chat.ConversationFragment
import au.com.sollatra.merlin.conversation.MerlinConversationFragment

/**
 * The conversation screen that IBelloInboxService.getConversationActivity hands the host, which starts
 * it by its class: it shows the conversation that the service was asked for (its id and url), as
 * the Merlin conversation when Merlin is on, else as the bello chat.
 */
class ConversationEntryActivity : ConversationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment manager restores the fragment itself after a recreation.
        if (savedInstanceState == null) {
            val fragment = if (isMerlinEnabled()) {
                MerlinConversationFragment.newInstance(url = conversationUrl, conversationId = conversationId)
            } else {
                ConversationFragment.newInstance().apply { arguments?.putString("conversationId", conversationId) }
            }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
