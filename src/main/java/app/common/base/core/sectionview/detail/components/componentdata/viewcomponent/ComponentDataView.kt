/*
 * Shows a ComponentData as a vertical stack of text lines; setData passes the data to
 * setViewModel, then rebuilds the lines.
 */
package app.common.base.core.sectionview.detail.components.componentdata.viewcomponent

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.common.base.core.data.model.detail.section.componentdata.ComponentData
import app.common.base.core.sectionview.addTextRow
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView

/** The seller location section: its heading, the seller's name, address and phone, a line each. */
class ComponentDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LifecycleAwareView(context, attrs) {

    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        setBaseView(content)
    }

    fun setData(data: ComponentData?) {
        setViewModel(data)
        // Clearing first keeps repeated calls from stacking old lines.
        content.removeAllViews()
        // addTextRow skips null or empty values, so a missing address leaves no gap and null data
        // leaves no lines.
        listOf(data?.title, data?.sellerName, data?.address, data?.phone).forEach { content.addTextRow(it) }
    }
}
