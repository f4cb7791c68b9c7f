/*
 * Callbacks for a header's collapse change and for a conversation's latest message and time.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist

import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView

interface ConversationListUpdateDataListener {
    fun updateHeaderForCollapse(conversationListItemHeaderSectionDataView: ConversationListItemHeaderSectionDataView)

    /**
     * The pastTime default is read from the global context on each call that omits it, and it
     * throws if that context is null.
     */
    fun updateWriteChat(
        conversationId: String,
        message: String = "",
        pastTime: String = context?.resources!!.getString(R.string.past_time)
    )
}
