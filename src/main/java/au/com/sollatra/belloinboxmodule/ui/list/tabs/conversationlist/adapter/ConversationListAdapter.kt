/*
 * Shows one tab's rows in a RecyclerView. Each row gets a header view or a conversation view by
 * its class, and the adapter itself is handed to each view as its listener. The screen supplies
 * the row list through updateData and the fold calls, and the adapter changes that list in place,
 * together with each row's isSwipeExpanded flag and the selected conversation id it keeps. Opening
 * a swipe menu calls stopDataConversation; closing or cancelling one calls
 * restartDataConversation, so the two need to pair up for refreshes to resume. Delete and report
 * presses reach the listener with the row's id and unread flag, and header taps go to the state
 * listener.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.DeleteActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.ConversationListUpdateDataListener
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.header.HeaderConversationListSectionViewComponent
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.itemconversationlist.ItemSellingListConversationViewComponent
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.itemconversationlist.OnItemListConversationActionListener

/**
 * The rows of a conversation list tab: a listing's header (selling tab) with its conversations
 * below while it is unfolded, or the conversations alone (buying tab). A row opens its
 * conversation, slides open its delete and report actions (the list's refresh pauses while one is
 * open) and shows as selected when it is the open conversation.
 */
class ConversationListAdapter(
    private var conversationList: MutableList<SectionDataView>,
    private val listener: ConversationListAdapterListener,
    private val stateListener: ConversationListUpdateDataListener,
    private val tabKey: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnItemListConversationActionListener, OnClickHeaderLister {

    /** What the list's screen does for its rows. */
    interface ConversationListAdapterListener {
        /**
         * Called when a swipe menu closes or is cancelled; stopDataConversation is called when one
         * opens.
         */
        fun restartDataConversation()
        fun stopDataConversation()
        /**
         * position is the adapter index at press time, the same kind of index
         * removeElementWithUser takes; hasUnreadMessages is false when no conversation row is
         * found there.
         */
        fun deleteConversationAction(deleteAction: DeleteActionDataView, conversationId: String?, position: Int, hasUnreadMessages: Boolean)
        fun reportConversationAction(reportAction: ReportActionDataView, conversationId: String?, position: Int, hasUnreadMessages: Boolean)
        fun onClickConversationItemList(itemSectionDataView: ConversationListItemSectionDataView?)
    }

    /**
     * A plain holder: the view component is the item view itself, and binding casts it back by its
     * type.
     */
    private class RowHolder(view: ViewGroup) : RecyclerView.ViewHolder(view)

    /**
     * Null means no row is drawn as selected; only onSelectedItemChanged sets it.
     */
    private var selectedConversationId: String? = null

    /** The position of the open conversation's row; -1 when it isn't in this list. */
    val selectedPosition: Int
        get() = conversationList.indexOfFirst {
            // The null check keeps a row with a null id from matching when nothing is selected.
            selectedConversationId != null && (it as? ConversationListItemSectionDataView)?.conversationId == selectedConversationId
        }

    /**
     * Any row that isn't a header gets the conversation view; onBindViewHolder then binds only the
     * two known row classes.
     */
    override fun getItemViewType(position: Int): Int =
        if (conversationList[position] is ConversationListItemHeaderSectionDataView) HEADER else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == HEADER) HeaderConversationListSectionViewComponent(parent.context)
        else ItemSellingListConversationViewComponent(parent.context)
        // The components are built in code, so these params make each row span the list's width
        // and wrap its height.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RowHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A row counts as selected only when its id is non-null and equals the selected id.
        when (val row = conversationList[position]) {
            is ConversationListItemHeaderSectionDataView ->
                (holder.itemView as HeaderConversationListSectionViewComponent).setData(row, position, this)
            is ConversationListItemSectionDataView ->
                (holder.itemView as ItemSellingListConversationViewComponent).setData(
                    row, position, this, tabKey, row.conversationId != null && row.conversationId == selectedConversationId
                )
        }
    }

    override fun getItemCount(): Int = conversationList.size

    fun updateData(newList: MutableList<SectionDataView>) {
        // Keeps the caller's list object, so later fold and removal calls change that same list.
        conversationList = newList
        notifyDataSetChanged()
    }

    /** The header folded: its conversations leave the list. */
    fun updateCollapse(header: ConversationListItemHeaderSectionDataView) {
        val position = conversationList.indexOf(header)
        val items = header.items.orEmpty()
        if (position == -1 || items.isEmpty()) return
        // Neither row class overrides equals, so indexOf and removeAll match these exact objects;
        // the removal is reported as the rows right after the header, e.g. a header at 2 with 3
        // conversations reports rows 3 to 5.
        conversationList.removeAll(items)
        notifyItemChanged(position)
        notifyItemRangeRemoved(position + 1, items.size)
    }

    /** The header unfolded: its conversations show below it again. */
    fun updateExpanded(header: ConversationListItemHeaderSectionDataView) {
        val position = conversationList.indexOf(header)
        // Only conversations not already shown are inserted, so a repeated unfold returns early.
        val items = header.items.orEmpty().filter { it !in conversationList }
        if (position == -1 || items.isEmpty()) return
        conversationList.addAll(position + 1, items)
        notifyItemChanged(position)
        notifyItemRangeInserted(position + 1, items.size)
    }

    fun onSelectedItemChanged(conversationId: String?) {
        selectedConversationId = conversationId
        // A full redraw: the row that was selected before has to lose its highlight, and its
        // position isn't kept.
        notifyDataSetChanged()
    }

    /** Closes the open swipe menu (its action was cancelled) and lets the list refresh again. */
    fun cancelItemAction() {
        // Only rows whose menu is open are rebound; the restart call runs even when none was open.
        conversationList.forEachIndexed { index, row ->
            if (row is ConversationListItemSectionDataView && row.isSwipeExpanded == true) {
                row.isSwipeExpanded = false
                notifyItemChanged(index)
            }
        }
        listener.restartDataConversation()
    }

    fun removeElementWithUser(position: Int) {
        // A position outside the list is ignored.
        if (position !in conversationList.indices) return
        conversationList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Null for a header row or a position outside the list.
     */
    private fun item(position: Int) = conversationList.getOrNull(position) as? ConversationListItemSectionDataView

    override fun onClickItem(itemSectionDataView: ConversationListItemSectionDataView?) {
        listener.onClickConversationItemList(itemSectionDataView)
    }

    override fun onDeletePress(deleteAction: DeleteActionDataView, position: Int) {
        val row = item(position)
        // A missing row still reaches the listener, with a null id and a false unread flag.
        listener.deleteConversationAction(deleteAction, row?.conversationId, position, row?.hasUnreadMessages == true)
    }

    override fun onReportPress(reportAction: ReportActionDataView, position: Int) {
        val row = item(position)
        listener.reportConversationAction(reportAction, row?.conversationId, position, row?.hasUnreadMessages == true)
    }

    /** One menu open at a time; the list doesn't refresh under an open menu. */
    override fun openSwipe(position: Int) {
        // Each conversation row's flag becomes true only at position; a row open elsewhere is
        // rebound so its menu closes, e.g. row 4 open and then row 7 swiped rebinds row 4.
        conversationList.forEachIndexed { index, row ->
            if (row is ConversationListItemSectionDataView) {
                val open = index == position
                if (row.isSwipeExpanded == true && !open) notifyItemChanged(index)
                row.isSwipeExpanded = open
            }
        }
        listener.stopDataConversation()
    }

    override fun closeSwipe(position: Int) {
        // Only the flag is reset; no rebind is requested here.
        item(position)?.isSwipeExpanded = false
        listener.restartDataConversation()
    }

    override fun onClickCollapse(isExpandable: Boolean, position: Int, header: ConversationListItemHeaderSectionDataView) {
        // isExpandable and position go unused; only the header is passed on.
        stateListener.updateHeaderForCollapse(header)
    }

    private companion object {
        /**
         * View type ids for getItemViewType and onCreateViewHolder.
         */
        const val HEADER = 0
        const val ITEM = 1
    }
}
