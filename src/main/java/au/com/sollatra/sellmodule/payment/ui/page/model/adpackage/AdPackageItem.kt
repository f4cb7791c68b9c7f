package au.com.sollatra.sellmodule.payment.ui.page.model.adpackage

import au.com.sollatra.sellmodule.payment.ui.page.model.action.ActionData
import java.io.Serializable

/**
 * One ad package of the select-package page: its title, its size ("small", "medium", "large": FormItemType) and
 * its details link (label) with the action that picks it (its item details hold colour, price, features).
 */
data class AdPackageItem(
    val title: String? = null,
    val size: String? = null,
    val adPackageDetails: AdPackageDetails = AdPackageDetails()
) : Serializable

data class AdPackageDetails(
    val label: String? = null,
    val actionData: ActionData = ActionData()
) : Serializable
