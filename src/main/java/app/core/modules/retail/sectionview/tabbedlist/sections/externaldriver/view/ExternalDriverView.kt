/*
 * setData hands the data to setViewModel, then rebuilds the rows of a vertical LinearLayout that
 * the init block installs once as the base view.
 */
package app.core.modules.retail.sectionview.tabbedlist.sections.externaldriver.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.common.base.core.sectionview.addTextRow
import app.core.modules.retail.common.viewdata.externaldriver.ExternalDriverViewData
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView

/** The external driver section: its heading, its button's text and its link's text, a line each. */
class ExternalDriverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LifecycleAwareView(context, attrs) {

    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        setBaseView(content)
    }

    fun setData(data: ExternalDriverViewData?) {
        setViewModel(data)
        // Clearing first stops repeated setData calls from stacking rows.
        content.removeAllViews()
        // Null data still makes three addTextRow calls, each given null.
        listOf(data?.title, data?.buttonText, data?.linkText).forEach { content.addTextRow(it) }
    }
}
