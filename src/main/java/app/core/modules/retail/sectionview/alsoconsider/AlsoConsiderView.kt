package app.core.modules.retail.sectionview.alsoconsider

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView

/** The "also consider" section: its title (bold) over one line per suggested vehicle (name and subtitle). */
class AlsoConsiderView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    fun bind(data: AlsoConsiderViewData?) {
        removeAllViews()
        addView(TextView(context).apply { text = data?.title; setTypeface(typeface, Typeface.BOLD) })
        data?.items?.forEach { item ->
            addView(TextView(context).apply { text = listOfNotNull(item.title, item.subtitle).joinToString(" - ") })
        }
    }
}
