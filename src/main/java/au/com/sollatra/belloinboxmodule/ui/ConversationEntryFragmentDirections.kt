/*
 * Builds the navigation action from the right-pane conversation entry screen to the conversation
 * screen, pairing a fixed action id with a Bundle of conversationId and unifiedInbox. The outer
 * class has a private constructor, so callers reach the action only through the companion factory.
 */
package au.com.sollatra.belloinboxmodule.ui

import android.os.Bundle

import au.com.sollatra.belloinboxmodule.R

import com.newrelic.agent.android.instrumentation.Instrumented

import androidx.navigation.NavDirections

@Instrumented
class ConversationEntryFragmentDirections private constructor() {
    @Instrumented
    private data class ActionConversationEntryFragmentRightToConversationFragment2(
        val conversationId: String?,
        val unifiedInbox: Boolean = false
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_conversationEntryFragmentRight_to_conversationFragment2
        /**
         * Builds a new Bundle on each read; its keys "conversationId" and "unifiedInbox" differ
         * from the arg_ keys in ConversationEntryFragmentArgs, so the receiving side must read
         * these names.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("conversationId", this@ActionConversationEntryFragmentRightToConversationFragment2.conversationId)
                putBoolean("unifiedInbox", this@ActionConversationEntryFragmentRightToConversationFragment2.unifiedInbox)
            }
    }

    @Instrumented
    companion object {
        /**
         * Returns the NavDirections type so the private data class stays hidden from callers. unifiedInbox
         * defaults to false.
         */
        fun actionConversationEntryFragmentRightToConversationFragment2(
            conversationId: String?,
            unifiedInbox: Boolean = false
        ): NavDirections =
            ActionConversationEntryFragmentRightToConversationFragment2(conversationId, unifiedInbox)
    }
}
