/*
 * Holds an optional title, odometer action and style type; only the title is public.
 */
package app.garage

import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ActionEditOdometerViewData

class EditOdometerActionData(
	val title: String? = null,
	private val action: ActionEditOdometerViewData? = null,
	private val styleType: String? = null
)
