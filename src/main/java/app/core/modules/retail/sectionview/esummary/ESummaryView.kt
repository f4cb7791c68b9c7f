/*
 * Shows an article summary as three stacked text views. They are created once and reused on every
 * bind.
 */
package app.core.modules.retail.sectionview.esummary

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.retailbasemodule.sectionview.esummary.ESummarySectionViewData

/** An article's summary: its title (bold), the summary and the content below it; an empty part is hidden. */
class ESummaryView(context: Context) : LinearLayout(context) {

    private val title = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val summary = TextView(context)
    private val content = TextView(context)

    init {
        orientation = VERTICAL
        listOf(title, summary, content).forEach { addView(it) }
    }

    /**
     * A null data hides all three views. Each view shows only when its own value is non-empty, so
     * an empty string hides it just as null does.
     */
    fun bind(data: ESummarySectionViewData?) {
        listOf(title to data?.title, summary to data?.summary, content to data?.content).forEach { (view, value) ->
            view.text = value
            view.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
