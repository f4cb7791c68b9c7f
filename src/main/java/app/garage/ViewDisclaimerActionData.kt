/*
 * Pairs a nullable title with a nullable disclaimer action view data.
 */
package app.garage

import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ActionViewDisclaimerViewData

class ViewDisclaimerActionData(
	val title: String?,
	val action: ActionViewDisclaimerViewData?
)
