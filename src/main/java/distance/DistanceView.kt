/*
 * Builds the distance section as a vertical LinearLayout of three text lines, a text-icon row and
 * a button, filled on each bind. Every part sets its own visibility from the data, so a rebind
 * with less data leaves no stale rows.
 */
package distance

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.distance.model.DistanceSectionViewData
import app.section.BaseSectionView
import app.section.BaseSectionViewData
import texticon.TextIconSectionView

/**
 * The distance-from-you section: title, subtitle and description, the distance line (a text-icon
 * section) and the section's button, whose action goes to the listener.
 */
class DistanceView(context: Context) : BaseSectionView(context) {

    private val title = TextView(context)
    private val subtitle = TextView(context)
    private val description = TextView(context)
    private val distance = TextIconSectionView(context)
    private val button = Button(context)

    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The order of this list is the on-screen order, top to bottom.
        listOf(title, subtitle, description, distance, button).forEach { column.addView(it) }
        setContent(column)
    }

    fun bind(data: DistanceSectionViewData, actionListener: (ActionViewData?) -> Unit) {
        setViewModel(BaseSectionViewData(data))
        listOf(title to data.title, subtitle to data.subtitle, description to data.description).forEach { (view, value) ->
            view.text = value
            // GONE rather than INVISIBLE, so an empty line takes no space; a null subtitle closes
            // the gap between title and description.
            view.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val textIcon = data.textIconSection
        distance.visibility = if (textIcon == null) View.GONE else View.VISIBLE
        textIcon?.let { distance.bind(it, withPadding = false, actionListener = actionListener) }
        button.text = data.button?.title
        button.visibility = if (data.button?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The listener is set even when the button is hidden and passes on the action, which may
        // be null.
        button.setOnClickListener { actionListener(data.button?.action) }
    }
}
