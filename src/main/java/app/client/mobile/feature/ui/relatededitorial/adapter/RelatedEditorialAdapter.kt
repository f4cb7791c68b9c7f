package app.client.mobile.feature.ui.relatededitorial.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.R
import related.editorial.model.RelatedEditorialData

// Used by related/editorial/view/RelatedEditorialView.
/**
 * The article cards of a related editorial pager, each cardWidth wide (0 or less: as wide as the list).
 * A tap on a card first has the pager's scroll kept, then hands the card to the callbacks.
 */
class RelatedEditorialAdapter(
    private val items: List<RelatedEditorialData.RelatedEditorialItem>?,
    private val cardWidth: Int
) : RecyclerView.Adapter<RelatedEditorialAdapter.CardHolder>() {

    /** What the view holding the pager does for its cards. */
    interface RelatedEditorialCallbacks {
        fun bindItem(itemDataView: RelatedEditorialData.RelatedEditorialItem)
        fun saveScrollState()
    }

    private var callbacks: RelatedEditorialCallbacks? = null

    fun setCallbacks(callbacks: RelatedEditorialCallbacks?) {
        this.callbacks = callbacks
    }

    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.relatedEditorialCardLabel)
        val title: TextView = view.findViewById(R.id.relatedEditorialCardTitle)
        val subtitle: TextView = view.findViewById(R.id.relatedEditorialCardSubtitle)
        val caption: TextView = view.findViewById(R.id.relatedEditorialCardCaption)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.related_editorial_card, parent, false)
        view.layoutParams = view.layoutParams.apply { width = if (cardWidth > 0) cardWidth else ViewGroup.LayoutParams.MATCH_PARENT }
        return CardHolder(view)
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = items?.get(position) ?: return
        listOf(holder.label to item.label, holder.title to item.title, holder.subtitle to item.subtitle,
            holder.caption to item.caption).forEach { (view, text) ->
            view.text = text
            view.isVisible = !text.isNullOrEmpty()
        }
        holder.itemView.setOnClickListener {
            callbacks?.saveScrollState()
            callbacks?.bindItem(item)
        }
    }
}
