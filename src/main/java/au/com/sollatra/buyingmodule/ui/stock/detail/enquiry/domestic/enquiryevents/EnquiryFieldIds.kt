package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryevents

/** Whether an enquiry form row's id is the given field id (EnquiryFormFieldID.id); case is ignored, a missing id matches nothing. */
fun matches(id: String?, fieldId: String): Boolean = id != null && id.equals(fieldId, ignoreCase = true)
