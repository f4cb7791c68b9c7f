package editdata

/**
 * Handed along with an editable field of the enquiry form (the form adapter, its rows, the form dialog's
 * view model) for the screen that edits the field's data; nothing in the app calls a member of it.
 */
interface EditDataListener
