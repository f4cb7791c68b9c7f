/*
 * Loads a conversation from the URL through the view model's use case and maps it. It publishes
 * loading, success or error to the model's conversationState. A null mapping and a failed fetch
 * both end in emitErrorState. On success it resets the polling timer and updates the composer
 * limits. Tracking runs only on the first load, and marking the conversation read only when
 * loading was shown.
 */
package au.com.sollatra.merlin.conversation

import androidx.lifecycle.viewModelScope
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.onReadMessageCallback
import au.com.sollatra.bellobasemodule.util.commonResources.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import conversation.merge.MetaDataCookies

class FetchConversationAction(
    private val showLoading: Boolean,
    private val model: MerlinConversationViewModel,
    private val url: String,
    private val firstLoad: Boolean,
) {
    suspend operator fun invoke() {
        if (showLoading) {
            // When showLoading is false no loading state is set, so the previous state stays until
            // the fetch settles.
            model.conversationState.value = State.loading()
        }
        model.conversationUseCase.fetchData(url, String.empty()).fold(
            onSuccess = { conversation ->
                val converted = model.conversationMapper.executeMapping(conversation)
                if (converted == null) {
                    model.emitErrorState(null)
                } else {
                    model.conversationState.value = State.success(converted)
                    if (firstLoad) {
                        with(model) { converted.trackComposerActionFrom() }
                        model.trackPageLoad(converted.metaData)
                    }
                    model.resetPollingTimer()
                    if (showLoading) {
                        // Without a conversation id the conversation is not marked read.
                        val conversationId = converted.messageScreenVD?.conversationId
                        if (conversationId != null) model.markConversationRead(conversationId)
                    }
                    model.updateComposerLimits(converted.messageScreenVD?.messageComposerVD)
                    if (MetaDataCookies.isLastMessageStatusFalse(converted.clientStoreMetadata)) {
                        // The callback is launched in the view model's scope on the main
                        // dispatcher, so it is not awaited here and is cancelled with that scope.
                        model.viewModelScope.launch(Dispatchers.Main) {
                            onReadMessageCallback?.invoke()
                        }
                    }
                }
            },
            onFailure = { throwable ->
                model.emitErrorState(throwable)
            },
        )
    }
}
