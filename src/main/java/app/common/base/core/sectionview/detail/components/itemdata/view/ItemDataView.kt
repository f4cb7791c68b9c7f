/*
 * Shows an item-data section as a vertical column holding a title row and a comments row, rebuilt
 * from scratch on each setData call.
 */
package app.common.base.core.sectionview.detail.components.itemdata.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.common.base.core.data.model.detail.section.itemdata.ItemData
import app.common.base.core.sectionview.addTextRow
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView

/** The comments section: its heading and the seller's comments. */
class ItemDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LifecycleAwareView(context, attrs) {

    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        setBaseView(content)
    }

    fun setData(data: ItemData?) {
        setViewModel(data)
        // Removing the old rows first keeps a rebind from showing both the old and the new title
        // and comments.
        content.removeAllViews()
        content.addTextRow(data?.title)
        content.addTextRow(data?.comments)
    }
}
