package au.com.sollatra.retailbasemodule.utils

import app.enquiry.form.EnquiryFormAdapter
import app.enquiry.form.TextFieldViewHolder
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import editdata.EditDataListener

/**
 * What the enquiry form's rows (app.enquiry.form, app.accordion) hand on to the screen or section
 * that shows the form: a tapped action, a changed check box, a text field to fill in, the form's
 * adapter, the send tap and the contact details to edit.
 */
interface EnquiryFormActionHandler {
    fun handleAction(action: ActionViewData?)

    fun onControlChanged(item: ControlVD?, isChecked: Boolean)

    fun onEditField(controlVD: ControlVD?, textFieldVH: TextFieldViewHolder?, editDataListener: EditDataListener?)

    fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter)

    /** A check box of the new enquiry form was ticked or cleared. */
    fun updateChecked(item: ControlVD, isChecked: Boolean)

    /** The new enquiry form's send button (or contact section's button) with this control id was tapped. */
    fun sendEnquiry(controlId: String?)

    /** The contact details section of the new enquiry form opens its edit flow. */
    fun openEditData(controlVD: ControlVD?, textFieldVH: TextFieldViewHolder?, editDataListener: EditDataListener?)
}
