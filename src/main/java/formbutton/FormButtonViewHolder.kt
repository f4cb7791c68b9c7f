/*
 * Wraps one FormButtonView as a RecyclerView row. Binding hands the form section and the enquiry
 * form's action handler to that view, which sets the label and the send tap.
 */
package formbutton

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionHandler

/** The row of app.enquiry.form.EnquiryFormAdapter that shows a "formButton" section. */
class FormButtonViewHolder(private val formButtonView: FormButtonView) : RecyclerView.ViewHolder(formButtonView) {

    fun bind(sectionViewData: FormSectionVD, formActionHandler: EnquiryFormActionHandler, fragment: Fragment?) {
        formButtonView.bind(sectionViewData, formActionHandler)
    }
}
