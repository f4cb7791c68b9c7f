/*
 * Forwards each unread-message update State into updateUnreadMessageLiveData, and first reports an
 * interaction to the retail listener whenever unread messages exist.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel

import au.com.sollatra.bellobasemodule.retailListeners
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateMessageCollector(
    private val viewModel: ConversationMessageViewModel
) : FlowCollector<State<SuccessDataView>> {
    override suspend fun emit(value: State<SuccessDataView>) {
        // hasUnreadMessages is read at emit time; a null retailListeners only skips the
        // notification and the post below still happens.
        if (viewModel.hasUnreadMessages) retailListeners?.onInteraction()
        viewModel.updateUnreadMessageLiveData.postValue(value)
    }
}
