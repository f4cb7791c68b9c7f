/*
 * Lays a title above a horizontal RecyclerView and, on each bind, builds a new SectionAdapter with
 * the carousel container type, feeds it the data's items and routes only plain actions back to the
 * caller. The enquiry and form-control callbacks of SectionAdapter.ActionListener are answered
 * with no-ops, so controls inside carousel items do nothing beyond their actions.
 */
package genericcarousel

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.enquiry.form.EnquiryFormAdapter
import app.enquiry.form.TextFieldViewHolder
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.ButtonsEnquiryCtaVD
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.SectionContainerType
import au.com.sollatra.basemodule.sectionview.genericcarousel.GenericCarouselSectionViewData
import app.section.BaseSectionView
import app.section.BaseSectionViewData
import detail.sections.SectionAdapter
import editdata.EditDataListener

/**
 * A title over a horizontal row of sections, each drawn by a nested SectionAdapter as a carousel
 * item; the items' actions go to the listener.
 */
class GenericCarouselView(context: Context) : BaseSectionView(context) {

    private val title = TextView(context)
    /**
     * Items run left to right (not reversed); nested scrolling is off, so this list's scrolls are
     * not handed to an enclosing scrolling parent.
     */
    private val list = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        isNestedScrollingEnabled = false
    }

    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(title)
        column.addView(list)
        setContent(column)
    }

    fun bind(data: GenericCarouselSectionViewData, parentFragment: Fragment?, actionListener: (ActionViewData?) -> Unit) {
        setViewModel(BaseSectionViewData(data))
        title.text = data.title
        // A null or empty title is removed from layout (GONE), so the list moves up to the top of
        // the column.
        title.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        val listener = object : SectionAdapter.ActionListener {
            override fun onAction(actionViewData: ActionViewData?) = actionListener(actionViewData)
            override fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) {}
            override fun onControlChecked(controlVD: ControlVD?, checked: Boolean) {}
            override fun onControlEdit(controlVD: ControlVD?, textFieldVH: TextFieldViewHolder?, editDataListener: EditDataListener?) {}
            override fun onEnquiryCta(buttonEnquiryCtaVD: ButtonsEnquiryCtaVD?) {}
        }
        // A fresh adapter on every bind, so a recycled carousel never keeps the previous items or
        // listener.
        val adapter = SectionAdapter(
            listener, null, SectionContainerType.CAROUSEL, null, null, parentFragment, false, null, false, null
        )
        list.adapter = adapter
        adapter.submitItems(data.items, null)
    }
}
