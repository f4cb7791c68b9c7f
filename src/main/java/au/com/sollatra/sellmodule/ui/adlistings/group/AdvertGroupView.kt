/*
 * Builds a manage ads group's views in code: a heading, then for each ad its title, its status
 * line and one button for each action. A tap on a button hands that button's action to the
 * listener. Setting item to another group rebuilds the views.
 */
package au.com.sollatra.sellmodule.ui.adlistings.group

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.basemodule.section.SectionItemView
import au.com.sollatra.basemodule.section.SectionViewItem
import au.com.sollatra.sellmodule.ui.adlistings.AdActionListener

/** Shows a group of the manage ads list: its title, and each ad with its title, status and action buttons. */
class AdvertGroupView(context: Context, group: AdvertGroupItem, private val listener: AdActionListener) :
    LinearLayout(context), SectionItemView {

    override val sectionType: String? = group.sectionType

    /**
     * The setter rebinds only for an AdvertGroupItem; any other value is stored but leaves the old
     * views in place.
     */
    override var item: SectionViewItem? = group
        set(value) {
            field = value
            (value as? AdvertGroupItem)?.let { bind(it) }
        }

    init {
        orientation = VERTICAL
        bind(group)
    }

    private fun bind(group: AdvertGroupItem) {
        // Clears the earlier views first, so rebinding a new group replaces the old rows rather
        // than appending to them.
        removeAllViews()
        addView(TextView(context).apply { text = group.title; textSize = 18f })
        group.adverts.orEmpty().forEach { advert ->
            addView(TextView(context).apply { text = advert.title; textSize = 16f })
            addView(TextView(context).apply { text = advert.subtitle })
            advert.actions.orEmpty().forEach { button ->
                addView(Button(context).apply {
                    text = button.label
                    // The action may be null; it is passed to the listener as it is.
                    setOnClickListener { listener.onAdAction(button.action) }
                })
            }
        }
    }
}
