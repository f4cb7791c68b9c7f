package editdata

/**
 * Handed along with the enquiry form's text fields and contact section to whoever edits the
 * user's contact data (EnquiryFormActionHandler.onEditField / openEditData); the form keeps the
 * last one (EnquiryFormDialogViewModel.editDataListener).
 */
interface EditDataListener
