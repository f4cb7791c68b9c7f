package au.com.sollatra.buyingmodule.ui.base.common.dialog.action.close

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

// Only the enquiry form uses it.
/** The action that closes the dialog it is raised in (the enquiry form's close). */
class CloseDialogAction : ActionViewData(actionType = "closeDialog")
