/*
 * Builds a divider row once at construction: two equal-width lines around a centred text. Each
 * bind then refills the text and recolours the row.
 */
package textdivider

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.basemodule.sectionview.textdivider.TextDividerSectionViewData
import au.com.sollatra.basemodule.util.dpToPxInt
import app.extensions.normalizeHexColor
import app.section.BaseSectionView
import app.section.BaseSectionViewData

/** A divider between sections: a line with the divider's text (if any) in the middle, in its colours. */
class TextDividerView(context: Context) : BaseSectionView(context) {

    private val startLine = View(context)
    private val endLine = View(context)
    private val text = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        // A zero width with weight 1 lets the two lines split the space left after the text; each
        // line is 1dp thick. The end line gets a copy of these params.
        val line = LinearLayout.LayoutParams(0, 1.dpToPxInt(), 1f)
        row.addView(startLine, line)
        row.addView(text)
        row.addView(endLine, LinearLayout.LayoutParams(line))
        setContent(row)
    }

    fun bind(data: TextDividerSectionViewData) {
        setViewModel(BaseSectionViewData(data))
        text.text = data.text
        // The 8dp gap on each side is kept only when there is text, so an empty divider's lines
        // meet.
        val gap = if (data.text.isNullOrEmpty()) 0 else 8.dpToPxInt()
        text.setPadding(gap, 0, gap, 0)
        text.setTextColor(parse(data.textColor) ?: Color.DKGRAY)
        val lineColor = Color.LTGRAY
        startLine.setBackgroundColor(lineColor)
        endLine.setBackgroundColor(lineColor)
        setBackgroundColor(parse(data.backgroundColor) ?: Color.TRANSPARENT)
    }

    /**
     * Normalises the hex and then parses it. A null or unparsable colour yields null, so the
     * callers fall back to dark grey text or a transparent background.
     */
    private fun parse(hex: String?): Int? =
        hex?.normalizeHexColor()?.let { runCatching { Color.parseColor(it) }.getOrNull() }
}
