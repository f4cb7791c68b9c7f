/*
 * Renders location search results in a RecyclerView, using one row layout for real locations and
 * another for status messages. getItemViewType folds the three message types onto the NOT_MATCHING
 * code, onCreateViewHolder inflates the layout for that code, and onBindViewHolder then dispatches
 * by holder class. Both inner holders report taps to the adapter's optional
 * LocationSearchListener, so a null listener makes every tap a no-op. The adapter never changes
 * its own list; it only reads the entries it was built with.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.model.LocationItemType
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.model.LocationSearchItemViewData
import extensions.hide
import extensions.inflate
import extensions.show
import app.resources.drawable.DrawableResources
import resources.IdRes
import resources.LayoutIds

/**
 * Null entries in the list are allowed: they get the item layout, show no text and pass null to
 * onLocationSelected when tapped.
 */
class LocationSearchAdapter(
    private val resultLocationSearch: List<LocationSearchItemViewData?>,
    private val locationSearchListener: LocationSearchListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = resultLocationSearch.size

    // All message types share the message view holder
    override fun getItemViewType(position: Int): Int =
        when (resultLocationSearch[position]?.type) {
            LocationItemType.NOT_MATCHING,
            LocationItemType.EMPTY,
            LocationItemType.ERROR,
            -> LocationItemType.NOT_MATCHING.ordinal
            // An entry that is null or has no type falls through to the item layout as well.
            LocationItemType.ITEM -> LocationItemType.ITEM.ordinal
            else -> LocationItemType.ITEM.ordinal
        }

    /**
     * Binding goes by holder class rather than view type, so it follows whichever layout
     * onCreateViewHolder built for this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = resultLocationSearch[position]
        when (holder) {
            is LocationItemViewHolder -> holder.bind(item)
            is MessageViewHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            LocationItemType.ITEM.ordinal -> {
                LocationItemViewHolder(
                    parent.inflate(LayoutIds.locationSearchItem),
                )
            }
            // Only the NOT_MATCHING code reaches this branch from getItemViewType, since EMPTY and
            // ERROR are folded into it; the message holder tells the three apart when it binds.
            LocationItemType.NOT_MATCHING.ordinal,
            LocationItemType.EMPTY.ordinal,
            LocationItemType.ERROR.ordinal,
            -> {
                MessageViewHolder(
                    parent.inflate(LayoutIds.locationSearchMessage),
                )
            }

            else ->
                LocationItemViewHolder(
                    parent.inflate(LayoutIds.locationSearchItem),
                )
        }

    inner class LocationItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleView: TextView = view.findViewById(IdRes.locationItemText)
        private val container: RelativeLayout = view.findViewById(IdRes.locationItemContainer)

        fun bind(item: LocationSearchItemViewData?) {
            titleView.text = item?.text
            // The listener is set again on every bind so that a recycled row reports its current
            // item, not the one it first showed.
            container.setOnClickListener {
                locationSearchListener?.onLocationSelected(item)
            }
        }
    }

    inner class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val primaryView: TextView = view.findViewById(IdRes.locationMessageAction)
        private val messageView: TextView = view.findViewById(IdRes.locationMessageText)
        /**
         * Captured once from the inflated layout so that NOT_MATCHING can restore what an earlier
         * ERROR bind overwrote. For example, a holder bound as ERROR shows item.name with an end
         * icon, and a later NOT_MATCHING bind puts back the layout's own label and drawables.
         */
        private val defaultActionText: CharSequence = primaryView.text
        private val defaultActionDrawables = primaryView.compoundDrawablesRelative

        fun bind(item: LocationSearchItemViewData?) {
            when (item?.type) {
                LocationItemType.NOT_MATCHING -> {
                    messageView.text = item.text
                    primaryView.text = defaultActionText
                    // compoundDrawablesRelative yields four slots in start, top, end, bottom
                    // order, and indices 0 to 3 pass them back in that same order.
                    primaryView.setCompoundDrawablesRelative(
                        defaultActionDrawables[0],
                        defaultActionDrawables[1],
                        defaultActionDrawables[2],
                        defaultActionDrawables[3],
                    )
                    // show() is needed because an earlier EMPTY bind may have hidden this recycled
                    // view.
                    primaryView.show()
                    primaryView.setOnClickListener {
                        locationSearchListener?.onPrimaryActionRequested()
                    }
                }
                LocationItemType.ERROR -> {
                    messageView.text = item.text
                    // The error row uses the item's name as its action label instead of the layout
                    // default.
                    primaryView.text = item.name
                    // The intrinsic-bounds variant sizes the drawable itself and, with
                    // left-top-right-bottom arguments, puts the icon on the right.
                    // GlobalHolder.instance must be non-null here or the !! throws.
                    primaryView.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(GlobalHolder.instance!!, DrawableResources.actionIcon),
                        null,
                    )
                    primaryView.compoundDrawablePadding = 5
                    primaryView.show()
                    primaryView.setOnClickListener {
                        // The same action view goes to the secondary callback for ERROR but to the
                        // primary one for NOT_MATCHING.
                        locationSearchListener?.onSecondaryActionRequested()
                    }
                }
                LocationItemType.EMPTY -> {
                    messageView.text = item.text
                    // Only the message shows here; a later NOT_MATCHING or ERROR bind makes the
                    // action visible again.
                    primaryView.hide()
                }
                else -> Unit
            }
        }
    }
}
