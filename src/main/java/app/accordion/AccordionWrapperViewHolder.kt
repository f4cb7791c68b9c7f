/*
 * Adapts a RecyclerView row to an AccordionWrapperView that is the holder's item view. bind passes
 * every argument unchanged to the view's own bind, after casting the section data.
 */
package app.accordion

import accordionwrapper.AccordionWrapperView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.accordionWrapper.model.AccordionWrapperSectionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionHandler
import sectioncontainer.SectionContainerView

class AccordionWrapperViewHolder(private val viewModel: AccordionWrapperView) :
    RecyclerView.ViewHolder(viewModel) {
    fun bind(
        sectionViewData: SectionViewData?,
        fragmentManager: FragmentManager?,
        lifecycleOwner: LifecycleOwner?,
        buyOnlineStaticViewComponentListener: SectionContainerView.Listener,
        formButtonListener: EnquiryFormActionHandler,
        isPadding: Boolean = true,
        parentFragment: Fragment?
    ) {
        // The unchecked cast throws when sectionViewData is null or is another SectionViewData
        // subtype, so only accordion wrapper sections may be routed to this holder.
        viewModel.bind(
            sectionViewData as AccordionWrapperSectionViewData,
            fragmentManager,
            lifecycleOwner,
            buyOnlineStaticViewComponentListener,
            formButtonListener,
            isPadding,
            parentFragment
        )
    }
}
