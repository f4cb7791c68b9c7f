package au.com.app.sellmodule.payment.data.networking.model.page.adpackage

import au.com.app.sellmodule.payment.data.networking.model.page.action.ActionDataResponse
import java.io.Serializable

/** One ad package of the select-package page: title, size, and its details link with the action that picks it. */
data class AdPackageItemResponse(
    val title: String? = null,
    val size: String? = null,
    val adPackageDetails: AdPackageDetailsResponse? = null
) : Serializable

data class AdPackageDetailsResponse(
    val label: String? = null,
    val actionData: ActionDataResponse? = null
) : Serializable
