/*
 * Both bind overloads cast the section view data to SectionContainerViewData with a safe cast, so
 * data of any other section type reaches the container view as null rather than throwing. They
 * differ in where the fragment manager comes from and in whether a parent widget id goes along.
 */
package sectionholder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.SectionContainerViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import sectioncontainer.SectionContainerView

/**
 * A "sectionContainer" row of the enquiry form (app.enquiry.form.EnquiryFormAdapter): the
 * container view shows the section's items and hands their actions to the given listener.
 */
class SectionContainerViewHolder(private val sectionContainerView: SectionContainerView) :
    RecyclerView.ViewHolder(sectionContainerView) {

    /**
     * The enquiry form variant: the caller supplies the fragment manager, which may be null, and
     * no parent widget id is passed.
     */
    fun bind(
        sectionViewData: SectionViewData?,
        fragmentManager: FragmentManager?,
        subListenerSectionContainer: SectionContainerView.Listener,
        parentFragment: Fragment?,
    ) {
        sectionContainerView.bind(
            sectionViewData = sectionViewData as? SectionContainerViewData,
            fragmentManager = fragmentManager,
            buyOnlineStaticViewComponentListener = subListenerSectionContainer,
            parentFragment = parentFragment,
        )
    }

    /** A "sectionContainer" row of detail.sections.SectionAdapter, nested in another section list. */
    fun bind(
        sectionViewData: SectionViewData?,
        listener: SectionContainerView.Listener,
        parentFragment: Fragment?,
        widgetId: String?,
    ) {
        // The fragment manager is the parent fragment's parentFragmentManager, so it is null when
        // parentFragment is null; widgetId goes to the view as its parent widget id.
        sectionContainerView.bind(
            sectionViewData = sectionViewData as? SectionContainerViewData,
            fragmentManager = parentFragment?.parentFragmentManager,
            buyOnlineStaticViewComponentListener = listener,
            parentFragment = parentFragment,
            widgetIDParent = widgetId,
        )
    }
}
