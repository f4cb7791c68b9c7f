/*
 * Collects the view model's message input states and passes each one to
 * onNewMessageInputEventState, suspending while collection runs.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel

suspend fun ConversationFragment.observeMessageInputEvents(conversationMessageViewModel: ConversationMessageViewModel): Unit = with(conversationMessageViewModel) {
    messageInputEventState.collect { newState -> onNewMessageInputEventState(newState) }
}
