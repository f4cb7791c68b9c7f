package app.common.base.retail.detail.enquiry.field

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import java.io.Serializable

// EnquiryFormViewComponent and its EnquiryFormView contract use it. A control of the form (ControlVD), so the
// form adapter shows it.
/**
 * A row of the listing's enquiry form: an input field (its id, kind, value, whether the member may
 * edit it, whether it takes input, whether it belongs to a section and is the section's last row,
 * its tooltip), or a row of another [FieldKind] such as the account's contact details or the
 * disclaimers, with the action it raises.
 */
class EnquiryField(
    id: String? = null,
    type: String? = null,
    value: String? = null,
    var isEditable: Boolean? = true,
    val isEnabled: Boolean? = null,
    val isSectionItem: Boolean? = null,
    val tooltip: String? = null,
    val actionViewData: ActionViewData? = null
) : ControlVD(id, type, null), Serializable {

    init {
        textValue = value
    }

    /** The row's text: the control's text value (what the form's text field shows and edits). */
    var value: String?
        @JvmName("getFieldValue") get() = textValue
        @JvmName("setFieldValue") set(text) { textValue = text }

    var isLastInSection: Boolean = false

    /** What a contact-details row lists (the account's name, email, phone and postcode as filled in). */
    var values: List<String?> = emptyList()
        private set

    fun setValues(inputs: List<String?>?) {
        values = inputs.orEmpty()
        contactDetails = values.filterNotNull()
    }

    /** Clears what the row holds. */
    fun reset() {
        value = null
        values = emptyList()
        contactDetails = emptyList()
    }
}
