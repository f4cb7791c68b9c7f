package app.common.base.retail.detail.enquiry.field

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import java.io.Serializable

// Written by buying-stock2 for stock/detail's enquiry form (no owner: absent from the whole tree; EnquiryFormViewComponent and its
// EnquiryFormView contract use it).
/**
 * A row of the listing's enquiry form: an input field (its id, kind, value, whether the member may
 * edit it, whether it takes input, whether it belongs to a section and is the section's last row,
 * its tooltip), or a row of another [FieldKind] such as the account's contact details or the
 * disclaimers, with the action it raises.
 */
class EnquiryField(
    val id: String? = null,
    val type: String? = null,
    var value: String? = null,
    var isEditable: Boolean? = true,
    val isEnabled: Boolean? = null,
    val isSectionItem: Boolean? = null,
    val tooltip: String? = null,
    val actionViewData: ActionViewData? = null
) : Serializable {

    var isLastInSection: Boolean = false

    /** What a contact-details row lists (the account's name, email, phone and postcode as filled in). */
    var values: List<String?> = emptyList()
        private set

    fun setValues(inputs: List<String?>?) {
        values = inputs.orEmpty()
    }

    /** Clears what the row holds. */
    fun reset() {
        value = null
        values = emptyList()
    }
}
