/*
 * Turns a list of item view models into the pages of the ads pager. onCreateViewHolder inflates
 * in_house_ads_item and sets its width. onBindViewHolder links the card's view to its item view
 * model, which the item's refresh later uses to send impressions. It then fills the four texts and
 * sets the tap handler. A null list gives zero cards.
 */
package app.core.ui.main.inhouse.ads.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.main.inhouse.ads.viewmodel.InHouseAdsItemViewModel
import au.com.sollatra.R
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

// Used by inhouse/ads/view/InHouseAdsView.
/**
 * The cards of an in-house ads pager, each itemWidth wide (-1: as wide as the list). A tap on a card hands
 * its entry's action to the listener.
 */
class InHouseAdsAdapter(
    private val items: List<InHouseAdsItemViewModel>?,
    private val itemWidth: Int,
    private val listener: AdActionListener?,
) : RecyclerView.Adapter<InHouseAdsAdapter.CardHolder>() {

    /** What the view holding the pager does for its cards. */
    interface AdActionListener {
        /**
         * Called only when the tapped entry has an action; a card without one ignores taps.
         */
        fun onActionClick(actionViewData: ActionViewData)
    }

    /**
     * The four text views are looked up once per holder, so binding does no view search.
     */
    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val caption: TextView = view.findViewById<TextView>(R.id.inHouseAdCaption)
        val label: TextView = view.findViewById<TextView>(R.id.inHouseAdLabel)
        val subtitle: TextView = view.findViewById<TextView>(R.id.inHouseAdSubtitle)
        val description: TextView = view.findViewById<TextView>(R.id.inHouseAdDescription)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.in_house_ads_item, parent, false)
        // A width of zero or less becomes MATCH_PARENT. For example, 600 stays 600 px, while 0 or
        // -1 fill the list's width.
        view.layoutParams = view.layoutParams.apply { width = if (itemWidth > 0) itemWidth else ViewGroup.LayoutParams.MATCH_PARENT }
        return CardHolder(view)
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        // Returns without binding when the list is null.
        val item = items?.get(position) ?: return
        val entry = item.entry
        // A recycled holder's view is attached to the item now being bound.
        item.attach(holder.itemView as? ViewGroup)
        listOf(holder.caption to entry.caption, holder.label to entry.label, holder.subtitle to entry.subtitle,
            holder.description to entry.description).forEach { (view, text) ->
            view.text = text
            // A null or empty text hides its view entirely, so a card without a subtitle closes
            // up.
            view.isVisible = !text.isNullOrEmpty()
        }
        // The click listener is reset on each bind, so a recycled card reports the entry it now
        // shows.
        holder.itemView.setOnClickListener { entry.action?.let { action -> listener?.onActionClick(action) } }
    }
}
