package app.common.base.core.sectionview

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.basemodule.util.DisplayUtils

/**
 * The plain rows the detail sections of SectionViewAdapter are drawn with: a line of text, an icon
 * beside its text, a button. A row with no text is left out.
 */
internal fun LinearLayout.addTextRow(text: CharSequence?): TextView? {
    if (text.isNullOrEmpty()) return null
    return TextView(context).also {
        it.text = text
        addView(it)
    }
}

internal fun LinearLayout.addIconTextRow(iconUrl: String?, text: String?) {
    if (text.isNullOrEmpty()) return
    val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    if (!iconUrl.isNullOrEmpty()) {
        val icon = ImageView(context)
        val size = DisplayUtils.dpToPx(24)
        row.addView(icon, LinearLayout.LayoutParams(size, size))
        DisplayUtils.loadImage(icon, iconUrl)
    }
    row.addTextRow(text)
    addView(row)
}

internal fun LinearLayout.addButtonRow(label: String?, onClick: () -> Unit) {
    if (label.isNullOrEmpty()) return
    addView(Button(context).apply {
        text = label
        setOnClickListener { onClick() }
    })
}
