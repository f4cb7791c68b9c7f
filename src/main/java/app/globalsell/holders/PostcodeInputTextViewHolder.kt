/*
 * Recycler view holder for the postcode input component, which is also its item view.
 */
package app.globalsell.holders

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.globalsellmodule.domain.entity.PostCodeSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PostcodeInputTextViewComponent
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel

class PostcodeInputTextViewHolder(private val itemViewComponent: PostcodeInputTextViewComponent) :
    RecyclerView.ViewHolder(itemViewComponent) {

    /**
     * Along with the section data, hands the component a nullable request view model and a
     * nullable fragment, unchanged, so the component gets access to both.
     */
    fun bind(
        sectionVD: PostCodeSectionViewData,
        viewModel: GenericRequestViewModel?,
        fragment: Fragment?
    ) {
        itemViewComponent.bind(sectionVD, viewModel, fragment)
    }
}
