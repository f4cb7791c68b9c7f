/*
 * Starts one coroutine per event stream of the fragment's ConversationMessageViewModel. Each
 * coroutine passes what it receives to the fragment: alerts become info dialogs, navigation events
 * go to onNavigationEvent, and survey requests go to inboxReceivedService. The four
 * collectEventsPart helpers each run in their own coroutine, so a slow collector does not hold up
 * the others. All of them stop when the receiving scope is cancelled.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel
import au.com.sollatra.belloinboxmodule.util.ContextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeEvents(
    conversationFragment: ConversationFragment,
) {
    val conversationMessageViewModel: ConversationMessageViewModel =
        conversationFragment.conversationMessageViewModel

    launch { collectEventsPart1(conversationMessageViewModel, conversationFragment) }
    launch { collectEventsPart2(conversationMessageViewModel, conversationFragment) }
    launch { collectEventsPart3(conversationMessageViewModel, conversationFragment) }
    launch { collectEventsPart4(conversationMessageViewModel, conversationFragment) }

    launch {
        RouterEventUtils.collectEvent(conversationMessageViewModel.alertDialogEventFlow) {
            // isAdded is checked first because requireContext throws if the fragment was detached
            // while the event was pending.
            if (conversationFragment.isAdded) {
                with(ContextUtils) { conversationFragment.requireContext().showInfoDialog(
                    it,
                    {
                    },
                    {
                    },
                ) }
            }
        }
    }
    launch {
        conversationMessageViewModel.navigationEventFlow.collect {
            conversationFragment.onNavigationEvent(it)
        }
    }
    launch {
        // collectLatest keeps the connectivity flow subscribed, but the code takes no action when
        // it changes.
        conversationMessageViewModel.isConnectedToNetworkFlow.collectLatest {
            // Do nothing for now
        }
    }
    launch {
        RouterEventUtils.collectEvent(conversationMessageViewModel.getShouldShowSurveyAtCallEndFLow()) {
            // The isAdded check protects requireActivity, and the safe call skips the survey when
            // inboxReceivedService is null.
            if (conversationFragment.isAdded) {
                inboxReceivedService?.showSurvey(
                    conversationFragment.requireActivity(),
                    it
                )
            }
        }
    }
}
