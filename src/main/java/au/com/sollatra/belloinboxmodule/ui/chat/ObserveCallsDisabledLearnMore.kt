/*
 * Collects learn-more navigation actions and opens each action's URL with its tracking data.
 * Actions whose URL is null are skipped.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel

suspend fun ConversationFragment.observeCallsDisabledLearnMore(conversationMessageViewModel: ConversationMessageViewModel) {
    conversationMessageViewModel.callsDisabledLearnMoreNavigationFlow.collect { action ->
        val uri = action.url ?: return@collect
        navigateToURL(uri, action.tracking, false)
    }
}
