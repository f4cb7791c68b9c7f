package app.main.feature.details.ui.badge

import android.content.Context
import android.widget.FrameLayout
import app.main.feature.details.domain.model.section.header.badge.BadgeItem

// Used by app/header/view/HeaderSectionView.
/** A detail header's badge, drawn as the sections' badge chip (badges.BadgeView); a tap tells the listener. */
class BadgeView(context: Context) : FrameLayout(context) {

    /** Told which badge was tapped. */
    interface BadgeViewListener {
        fun onBadgeItemSelected(badgeItem: BadgeItem)
    }

    private val chip = badges.BadgeView(context).also { addView(it) }

    fun bind(badgeItem: BadgeItem, listener: BadgeViewListener?) {
        chip.bind(badgeItem)
        setOnClickListener { listener?.onBadgeItemSelected(badgeItem) }
    }
}
