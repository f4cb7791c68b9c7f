/*
 * Shows a label/value section as a vertical column. Each bind call clears the column, adds a title
 * row and one text row for each item. When the data has a link action, it also adds a button whose
 * tap is passed to the caller's listener.
 */
package app.common.base.core.sectionview.detail.components.labelvalue.viewcomponent

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.common.base.core.data.model.detail.section.labelvalue.LabelValueListData
import app.common.base.core.sectionview.addButtonRow
import app.common.base.core.sectionview.addTextRow
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView

/** A label/value list section: its heading, a "label: value" line a row, and its link, whose tap goes to the listener. */
class LabelValueListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LifecycleAwareView(context, attrs) {

    interface LabelValueListListener {
        fun onLinkAction(actionViewData: ActionViewData?)
    }

    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        setBaseView(content)
    }

    fun bind(data: LabelValueListData?, listener: LabelValueListListener?) {
        setViewModel(data)
        content.removeAllViews()
        content.addTextRow(data?.title)
        // listOfNotNull drops a missing side, so label "Colour" with value "Red" gives "Colour:
        // Red", a null value gives just "Colour", and both null give an empty string.
        data?.items?.forEach { content.addTextRow(listOfNotNull(it.label, it.value).joinToString(": ")) }
        if (data?.linkAction != null) {
            content.addButtonRow(data.linkText) { listener?.onLinkAction(data.linkAction) }
        }
    }
}
