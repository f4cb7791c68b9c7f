/*
 * Adapts a checkbox-list form section to a RecyclerView row by passing the section and the form's
 * action handler to its CheckboxListView.
 */
package checkboxlist

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionHandler

/** The row of app.enquiry.form.EnquiryFormAdapter that shows a "formCheckboxList" section. */
class CheckboxListViewHolder(private val checkboxListView: CheckboxListView) :
    RecyclerView.ViewHolder(checkboxListView) {

    /**
     * Only the section and the handler reach the view, and the view rebuilds its check boxes from
     * the section on each call.
     */
    fun bind(sectionViewData: FormSectionVD, formActionHandler: EnquiryFormActionHandler, fragment: Fragment?) {
        checkboxListView.bind(sectionViewData, formActionHandler)
    }
}
