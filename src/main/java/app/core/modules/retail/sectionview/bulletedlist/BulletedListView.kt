package app.core.modules.retail.sectionview.bulletedlist

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** A bulleted list: its title (bold, hidden when empty) over one bulleted line per point. */
class BulletedListView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    fun bind(data: BulletedListViewData?) {
        removeAllViews()
        addView(TextView(context).apply {
            text = data?.title
            setTypeface(typeface, Typeface.BOLD)
            visibility = if (data?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        })
        data?.items?.forEach { point -> addView(TextView(context).apply { text = "\u2022 $point" }) }
    }
}
