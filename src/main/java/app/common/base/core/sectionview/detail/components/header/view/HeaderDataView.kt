/*
 * Shows a header section as a vertical column of rows; each setData call rebuilds the column from
 * the given data, so repeated calls replace the rows rather than add to them.
 */
package app.common.base.core.sectionview.detail.components.header.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.common.base.core.data.model.detail.section.header.HeaderData
import app.common.base.core.sectionview.addIconTextRow
import app.common.base.core.sectionview.addTextRow
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView

/** The basic info section: its heading, then each fact beside its icon. */
class HeaderDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LifecycleAwareView(context, attrs) {

    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        setBaseView(content)
    }

    fun setData(data: HeaderData?) {
        setViewModel(data)
        // Clearing first means a second call shows only the new data's rows.
        content.removeAllViews()
        content.addTextRow(data?.title)
        // A null data or items list adds no icon rows; each item adds one row, in list order.
        data?.items?.forEach { content.addIconTextRow(it.iconUrl, it.text) }
    }
}
