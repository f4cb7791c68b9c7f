/*
 * Shows message sections in a RecyclerView with two holder types that inflate the same message
 * layout. getItemViewType picks a type from each item's loading and template flags.
 * onCreateViewHolder builds the matching holder and gives template holders the button listener
 * passed at construction. onBindViewHolder binds from the nullable items list, passing
 * itemCallback to non-template holders. setUpdateData replaces the data, and changeTheme rebinds
 * every row.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.belloinboxmodule.databinding.ViewComponentBelloMessageBinding
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.ConversationMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.TemplateMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.list.model.section.MessageSectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ConversationMessageAdapter(
    private val templateButtonClickedListener: TemplateMessageViewHolder.OnButtonClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning this directly sends no change notifications; setUpdateData does.
     */
    var items: List<MessageSectionDataView>? = null
    var itemCallback: ConversationMessageViewHolder.Listener? = null
    var conversationId: String? = null

    /**
     * Each item goes as the change payload, but only the two-argument onBindViewHolder is
     * overridden, so every row is rebound in full.
     */
    fun changeTheme() {
        items?.apply {
            forEachIndexed { id, item ->
                notifyItemChanged(id, item)
            }
        }
    }

    override fun getItemCount(): Int = items?.size.orElse(0)

    override fun getItemViewType(position: Int): Int {
        return when {
            // Example: isLoading false with isTemplateMessage true gives 1. isLoading false with
            // isTemplateMessage false or null gives 2. isLoading true or null, or a position past
            // the end, gives -1.
            items?.getOrNull(position)?.isLoading == false && items?.getOrNull(position)?.isTemplateMessage == true -> TEMPLATE_VIEW_TYPE
            items?.getOrNull(position)?.isLoading == false -> NON_TEMPLATE_VIEW_TYPE
            else -> INVALID_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows of INVALID_VIEW_TYPE are not bound here, so their holder keeps whatever it showed
        // before.
        when (getItemViewType(position)) {
            TEMPLATE_VIEW_TYPE -> items?.let { data ->
                (holder as? TemplateMessageViewHolder)?.bind(data[position])
            }
            NON_TEMPLATE_VIEW_TYPE -> items?.let { data ->
                (holder as? ConversationMessageViewHolder)?.bind(
                    data[position],
                    itemCallback
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TEMPLATE_VIEW_TYPE -> TemplateMessageViewHolder(
                ViewComponentBelloMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                templateButtonClickedListener
            )
            else -> ConversationMessageViewHolder(
                ViewComponentBelloMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    /**
     * Keeps its own copy, so later changes to the caller's list do not reach the adapter. A change in
     * count is notified as rows inserted or removed at the end, then each new position as changed.
     */
    fun setUpdateData(newItems: List<MessageSectionDataView>) {
        // Read before items is replaced, because itemCount is derived from items.
        val oldCount = itemCount
        items = newItems.toMutableList()
        // Example: 3 old rows and 5 new ones insert 2 rows at position 3. 5 old rows and 2 new
        // ones remove 3 rows from position 2. Either way, every new position is then marked
        // changed.
        if (newItems.size > oldCount) notifyItemRangeInserted(oldCount, newItems.size - oldCount)
        if (newItems.size < oldCount) notifyItemRangeRemoved(newItems.size, oldCount - newItems.size)
        items?.apply {
            forEachIndexed { id, item ->
                notifyItemChanged(id, item)
            }
        }
    }

    companion object {
        const val NON_TEMPLATE_VIEW_TYPE = 2
        const val TEMPLATE_VIEW_TYPE = 1
        const val INVALID_VIEW_TYPE = -1
    }
}
