package au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

// Used by app/garage/EditOdometerActionData; nothing reads a member of its own.
/** The edit-odometer action of a garage vehicle: an action with the common fields only. */
class ActionEditOdometerViewData : ActionViewData()
