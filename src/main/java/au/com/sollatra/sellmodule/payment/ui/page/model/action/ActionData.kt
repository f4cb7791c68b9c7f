package au.com.sollatra.sellmodule.payment.ui.page.model.action

import au.com.sollatra.sellmodule.payment.ui.page.model.field.ItemDetails
import java.io.Serializable

/**
 * What a payment page control posts: the seller API path (url) and the details of the item it is about
 * (a package's colour, price and features).
 */
data class ActionData(
    val url: String? = null,
    val itemDetails: ItemDetails? = null
) : Serializable
