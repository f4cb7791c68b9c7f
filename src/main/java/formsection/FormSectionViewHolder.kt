/*
 * Wraps one FormSectionView as a RecyclerView row. Binding hands the section, the form's action
 * handler and the parent fragment to that view, which builds a new controls adapter on each call.
 */
package formsection

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionHandler

/** Shows a form ("formMessage", "formCheckboxList", "formContactDetails") row of detail.sections.SectionAdapter. */
class FormSectionViewHolder(private val view: FormSectionView) : RecyclerView.ViewHolder(view) {

    fun bind(data: FormSectionVD, formActionHandler: EnquiryFormActionHandler, parentFragment: Fragment?) {
        view.bind(data, formActionHandler, parentFragment)
    }
}
