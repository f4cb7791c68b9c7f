/*
 * Builds a vertical stack of a title line over a nested vertical list that holds one text row per
 * badge. bind sets the title and rebuilds every badge row, so it can be called again with new
 * data.
 */
package app.client.core.listing.components.sellerbadges.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.client.core.listing.presentation.viewdata.details.sellerbadges.SellerBadgesViewData

/** The seller's badges of a listing, one row each; a tap on a badge hands it to the listener. */
class SellerBadgesView(context: Context) : LinearLayout(context) {

    interface Listener {
        fun onBadgeSelected(badge: SellerBadgesViewData.Badge)
    }

    private val titleView = TextView(context)
    private val badgesView = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(badgesView)
    }

    fun bind(data: SellerBadgesViewData, listener: Listener) {
        titleView.text = data.title
        // Without clearing, rows from an earlier bind would stay; an empty badge list leaves just
        // the title.
        badgesView.removeAllViews()
        data.badges.forEach { badge ->
            badgesView.addView(TextView(context).apply {
                text = badge.label
                setOnClickListener { listener.onBadgeSelected(badge) }
            })
        }
    }
}
