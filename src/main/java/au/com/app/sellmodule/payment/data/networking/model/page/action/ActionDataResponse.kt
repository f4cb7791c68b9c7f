package au.com.app.sellmodule.payment.data.networking.model.page.action

import au.com.app.sellmodule.payment.data.networking.model.page.form.DropdownItemResponse
import java.io.Serializable

/** What a payment page control posts: the seller API path and the details of its item. */
data class ActionDataResponse(
    val url: String? = null,
    val itemDetails: ItemDetailsResponse? = null
) : Serializable

/** An item's colour, price text and feature lines. */
data class ItemDetailsResponse(
    val color: String? = null,
    val price: String? = null,
    val dropdownItems: List<DropdownItemResponse>? = null
) : Serializable
