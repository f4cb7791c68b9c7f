/*
 * Shows a specs section as a vertical column rebuilt on each setData call: a title row, then for
 * each group its title row followed by one text row for each item.
 */
package app.common.base.core.sectionview.detail.components.specs.viewcomponent

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.common.base.core.data.model.detail.section.specs.SpecsViewData
import app.common.base.core.sectionview.addTextRow
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView

/** The specifications section: its heading, then each group's title and its "label: value" lines. */
class ListingDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LifecycleAwareView(context, attrs) {

    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        setBaseView(content)
    }

    fun setData(data: SpecsViewData?) {
        setViewModel(data)
        content.removeAllViews()
        content.addTextRow(data?.title)
        data?.groups?.forEach { group ->
            content.addTextRow(group.title)
            // A missing label or value is dropped before joining, so ("Doors", "4") gives "Doors:
            // 4" and ("Doors", null) gives "Doors"; a null items list adds no rows for that group.
            group.items?.forEach { content.addTextRow(listOfNotNull(it.label, it.value).joinToString(": ")) }
        }
    }
}
