/*
 * Passes every error emitted on the view model's error flow to handleConversationError, suspending
 * while collection runs.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel

suspend fun ConversationFragment.observeErrorEvents(conversationMessageViewModel: ConversationMessageViewModel) {
    conversationMessageViewModel.errorEventFlow.collect { error ->
        handleConversationError(error)
    }
}
