package au.com.sollatra.belloinboxmodule.ui.list.viewcomponent.listempty.viewmodel

import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.ui.list.model.action.NavigateActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationEmptyListPageDataView

/**
 * Supplies the empty-inbox texts. Each getter falls back to a string resource when the field is
 * null, and returns null when there is also no context.
 */
class ConversationEmptyViewModel : BaseViewModel() {

    var conversationEmptyDataView: ConversationEmptyListPageDataView =
        ConversationEmptyListPageDataView()

    /**
     * Paragraph of the page, or the default text when none is set.
     */
    var paragraph: String?
        get() = conversationEmptyDataView.paragraph ?: context?.getString(
            R.string.no_message_detail
        )
        set(value) {
            conversationEmptyDataView.paragraph = value
        }

    /**
     * Subheading of the page, or the default text when none is set.
     */
    var subHeading: String?
        get() = conversationEmptyDataView.subHeading ?: context?.getString(
            R.string.no_message_brief
        )
        set(value) {
            conversationEmptyDataView.subHeading = value
        }

    /**
     * Title of the page's button.
     */
    var titleButton: String?
        get() {
            // A navigate action's own title is used when set; otherwise the default resource is
            // returned.
            return when (conversationEmptyDataView.action?.actionType) {
                "navigate" -> {
                    val action = conversationEmptyDataView.action as NavigateActionDataView
                    action.title ?: context?.getString(R.string.title_button_conversation_empty)
                }
                else -> {
                    context?.getString(R.string.title_button_conversation_empty)
                }
            }

        }
        set(value) {
            (conversationEmptyDataView.action as NavigateActionDataView).title = value
        }

    /**
     * Updates the subheading from the given page data.
     * @param emptyViewData ConversationEmptyListPageDataView
     */
    fun updateData(emptyViewData: ConversationEmptyListPageDataView?) {
        // Copies only the subheading. A null argument or null subheading clears it, and the getter
        // then returns the default text.
        subHeading = emptyViewData?.subHeading
    }
}
