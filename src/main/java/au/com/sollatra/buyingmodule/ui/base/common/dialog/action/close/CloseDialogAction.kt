package au.com.sollatra.buyingmodule.ui.base.common.dialog.action.close

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

// Written by buying-stock2 for stock/detail's enquiry form (owner: buying; session 10): absent from the tree, only the enquiry form uses it.
/** The action that closes the dialog it is raised in (the enquiry form's close). */
class CloseDialogAction : ActionViewData(actionType = "closeDialog")
