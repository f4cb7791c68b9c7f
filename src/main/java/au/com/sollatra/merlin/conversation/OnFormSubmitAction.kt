/*
 * Forwards a form submit to the view model with the screen metadata and the action data's
 * presentation, or null when the action has no data.
 */
package au.com.sollatra.merlin.conversation

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

class OnFormSubmitAction(
    private val model: MerlinConversationViewModel,
    private val viewData: MerlinConversationViewData,
    private val action: TQActionViewData,
) {
    suspend operator fun invoke() {
        model.handleScreenActionMetadata(viewData.metaData, action.data?.presentation)
    }
}
