package app.common.base.retail.detail.enquiry.field

/** The kinds of enquiry form rows that are not input fields, by the type an [EnquiryField] carries. */
enum class FieldKind(val type: String) {
    CONTACT_DETAILS("contactDetails"),
    DISCLAIMERS("disclaimers")
}
