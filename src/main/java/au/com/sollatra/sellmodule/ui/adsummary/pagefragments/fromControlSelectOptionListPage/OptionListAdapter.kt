/*
 * Lists a select control's options in the same row layout as the features list. The picked option
 * is marked with a check, and taps are posted as Events into the page's live data.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.fromControlSelectOptionListPage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.events2.Event
import au.com.sollatra.R
import au.com.sollatra.sellmodule.ui.adsummary.sectionviewcomponent.formControlSelect.FormControlSelectOption

/** A select control's option list: one row an option (its label, "✓" when picked); a tap posts the option. */
class OptionListAdapter(
    private val options: List<FormControlSelectOption>?,
    private val events: MutableLiveData<Event<Any?>>
) : RecyclerView.Adapter<OptionListAdapter.OptionHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OptionHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_sellsum, parent, false))

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        // Binding only happens for positions below getItemCount, which is 0 for a null list, so
        // this line only runs when a list is present.
        val option = options!![position]
        holder.title.text = option.label
        // Unpicked options clear the subtitle because holders are recycled; otherwise a row that
        // once showed a check would keep it.
        holder.subtitle.text = if (option.isSelected) "\u2713" else ""
        holder.itemView.setOnClickListener { events.value = Event(option) }
    }

    /**
     * A null option list shows as an empty list instead of failing.
     */
    override fun getItemCount(): Int = options?.size ?: 0

    class OptionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.listItemTitle)
        val subtitle: TextView = view.findViewById(R.id.listItemSubtitle)
    }
}
