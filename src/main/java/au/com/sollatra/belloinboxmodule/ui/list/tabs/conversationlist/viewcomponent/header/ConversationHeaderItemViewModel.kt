/*
 * Derives display values from one header section's data view. Expansion falls back to true when no
 * section is set. The subtitle is recomputed on each read, so it follows whichever section the
 * view component last assigned.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.header

import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ConversationHeaderItemViewModel : BaseViewModel() {

    val expandableHeader: Boolean
        get() = conversationListItemHeaderSectionDataView?.isExpanded ?: true

    val totalConversationMessage: String
        get() {
            val totalMessage =
                if (conversationListItemHeaderSectionDataView != null && conversationListItemHeaderSectionDataView?.items != null) conversationListItemHeaderSectionDataView?.items?.size else 1
            // Three items give "3" plus the plural suffix. A null section or null item list counts
            // as 1, and an empty list gives 0; both take the singular suffix, since only counts
            // above 1 choose the plural.
            return "$totalMessage ${if ((totalMessage ?: 1) > 1) context?.getString(R.string.suffix_more_conversation) else context?.getString(R.string.suffix_one_conversation)}"
        }

    var conversationListItemHeaderSectionDataView: ConversationListItemHeaderSectionDataView? = null
}
