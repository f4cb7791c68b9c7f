/*
 * Builds a vertical layout with a header text above a content column. bind sets the header to the
 * title, rebuilds the content from the items and shows or hides it from the view data's expanded
 * flag. The header's click flips that flag on the view data itself, so a later bind with the same
 * data keeps the open or closed state.
 */
package accordionwrapper

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.sectionview.accordionWrapper.model.AccordionWrapperSectionViewData
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.SectionContainerViewData
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionHandler
import checkboxlist.CheckboxListView
import formbutton.FormButtonView
import sectioncontainer.SectionContainerView

/**
 * An accordion of the enquiry form: its title, and below it the wrapped sections (section
 * containers, the form's button and check box list), shown while open; a tap on the title opens or
 * closes it.
 */
class AccordionWrapperView(context: Context) : LinearLayout(context) {

    private val header = TextView(context)
    private val content = LinearLayout(context).apply { orientation = VERTICAL }

    /**
     * The header is added before the content, so it sits above it in the vertical layout.
     */
    init {
        orientation = VERTICAL
        addView(header)
        addView(content)
    }

    fun bind(
        sectionViewData: AccordionWrapperSectionViewData,
        fragmentManager: FragmentManager?,
        lifecycleOwner: LifecycleOwner?,
        buyOnlineStaticViewComponentListener: SectionContainerView.Listener,
        formButtonListener: EnquiryFormActionHandler,
        isPadding: Boolean = true,
        parentFragment: Fragment?,
    ) {
        // Horizontal padding only, e.g. 16dp on left and right with none at top and bottom;
        // isPadding = false removes it.
        val padding = if (isPadding) 16.dpToPxInt() else 0
        setPadding(padding, 0, padding, 0)
        header.text = sectionViewData.title
        // Clearing first keeps a rebind from stacking new children under those of the previous
        // bind.
        content.removeAllViews()
        // Null items leave the content empty.
        sectionViewData.items?.forEach { item ->
            when {
                item is SectionContainerViewData -> content.addView(SectionContainerView(context).apply {
                    bind(
                        sectionViewData = item,
                        fragmentManager = fragmentManager,
                        lifeCycle = lifecycleOwner,
                        buyOnlineStaticViewComponentListener = buyOnlineStaticViewComponentListener,
                        parentFragment = parentFragment,
                    )
                })
                // A FormSectionVD of any other sectionType, or an item of any other type, adds no
                // view.
                item is FormSectionVD && item.sectionType == "formButton" ->
                    content.addView(FormButtonView(context).apply { bind(item, formButtonListener) })
                item is FormSectionVD && item.sectionType == "formCheckboxList" ->
                    content.addView(CheckboxListView(context).apply { bind(item, formButtonListener) })
            }
        }
        // Visibility is set only after the content is filled.
        content.isVisible = sectionViewData.expanded
        // Each bind replaces the listener, so it always toggles the latest data.
        header.setOnClickListener {
            sectionViewData.expanded = !sectionViewData.expanded
            content.isVisible = sectionViewData.expanded
        }
    }
}
