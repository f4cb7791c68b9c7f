/*
 * Suspends while collecting the view model's calls-disabled flow, and shows a new bottom sheet in
 * the fragment's child fragment manager for each modal emitted.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.CallsDisabledBottomSheetFragment
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel

// Here we launch the CallsDisabledBottomSheetFragment
suspend fun ConversationFragment.observeCallDisabledBottomSheet(conversationMessageViewModel: ConversationMessageViewModel) {
    conversationMessageViewModel.callDisabledBottomSheetFlow.collect { modal ->
        CallsDisabledBottomSheetFragment.newInstance(modal).show(childFragmentManager, "CallsDisabledBottomSheetFragment")
    }
}
