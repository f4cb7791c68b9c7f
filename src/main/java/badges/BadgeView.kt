package badges

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.util.dpToPxInt

/** A section's badge: its text on its colour (a grey chip when it has none or an unreadable one). */
class BadgeView(context: Context) : AppCompatTextView(context) {

    /** Told when a tappable badge is tapped. */
    interface BadgesListener {
        fun onBadgeClick(badgeItem: BadgesVD)
    }

    fun bind(badge: BadgesVD) {
        text = badge.text
        val fill = badge.color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.parseColor("#FFE0E0E0")
        background = GradientDrawable().apply { setColor(fill) }
        // Dark text on light fills, white on dark ones, so the text stays readable.
        val luminance = (0.299 * Color.red(fill) + 0.587 * Color.green(fill) + 0.114 * Color.blue(fill)) / 255
        setTextColor(if (luminance > 0.6) Color.BLACK else Color.WHITE)
        setPadding(8.dpToPxInt(), 2.dpToPxInt(), 8.dpToPxInt(), 2.dpToPxInt())
    }
}

object BadgeViewFactory {

    /** The badge's view; null for a badge with no text. A clickable badge tells [listener] when tapped. */
    fun create(badge: BadgesVD, context: Context, listener: BadgeView.BadgesListener?, clickable: Boolean): View? {
        if (badge.text.isNullOrBlank()) return null
        return BadgeView(context).apply {
            bind(badge)
            if (clickable) setOnClickListener { listener?.onBadgeClick(badge) }
        }
    }
}
