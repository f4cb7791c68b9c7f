/*
 * Builds one vertical column, the title above a two-column RecyclerView grid, and sets it as the
 * section's content. Each bind sets the title and installs a new SectionAdapter fed the section's
 * items. Only the cell action is passed on to the caller's actionListener; the listener's form
 * callbacks (form adapter, checked control, edited control, enquiry CTA) do nothing. No adapter is
 * set at construction, so the grid shows no cells until bind runs.
 */
package flexiblegrid

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.enquiry.form.EnquiryFormAdapter
import app.enquiry.form.TextFieldViewHolder
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.ButtonsEnquiryCtaVD
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.SectionContainerType
import au.com.sollatra.basemodule.sectionview.flexiblegrid.model.FlexibleGridSectionViewData
import app.section.BaseSectionView
import app.section.BaseSectionViewData
import detail.sections.SectionAdapter
import editdata.EditDataListener

/**
 * A "flexibleGrid" section: its title over its items, two to a row, each drawn by a nested
 * SectionAdapter as a grid item; a cell's action goes to actionListener.
 */
class FlexibleGridView(context: Context) : BaseSectionView(context) {

    private val title = TextView(context)
    /**
     * Nested scrolling is off so the grid does not take part in nested scrolling with the
     * scrolling list that holds this section.
     */
    private val grid = RecyclerView(context).apply {
        layoutManager = GridLayoutManager(context, COLUMNS)
        isNestedScrollingEnabled = false
    }

    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(title)
        column.addView(grid)
        setContent(column)
    }

    fun bind(data: FlexibleGridSectionViewData, actionListener: (ActionViewData?) -> Unit) {
        setViewModel(BaseSectionViewData(data))
        title.text = data.title
        // Hidden when null or empty, so an untitled grid leaves no blank line above its cells.
        title.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        val listener = object : SectionAdapter.ActionListener {
            override fun onAction(actionViewData: ActionViewData?) = actionListener(actionViewData)
            override fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) {}
            override fun onControlChecked(controlVD: ControlVD?, checked: Boolean) {}
            override fun onControlEdit(controlVD: ControlVD?, textFieldVH: TextFieldViewHolder?, editDataListener: EditDataListener?) {}
            override fun onEnquiryCta(buttonEnquiryCtaVD: ButtonsEnquiryCtaVD?) {}
        }
        // A new adapter is made on every bind, so a rebound view starts from fresh cells; it gets
        // the GRID container type and null or false for every other argument.
        val adapter = SectionAdapter(listener, null, SectionContainerType.GRID, null, null, null, false, null, false, null)
        grid.adapter = adapter
        adapter.submitItems(data.items, null)
    }

    private companion object {
        /**
         * Two cells per row at the default span size of one; for example five items give three
         * rows, the last holding one cell.
         */
        const val COLUMNS = 2
    }
}
