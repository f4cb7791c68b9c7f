package au.com.app.sellmodule.payment.data.networking.model.page.form

import au.com.app.sellmodule.payment.data.networking.model.page.action.ItemDetailsResponse
import java.io.Serializable

/**
 * One item of the payment page as the seller API sends it: name, title, subtitle, description lines, icon
 * urls, selected, child items and details.
 */
data class FormItemResponse(
    val name: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val descriptions: List<String>? = null,
    val icons: List<String>? = null,
    val selected: Boolean? = null,
    val items: List<FormItemResponse?>? = null,
    val detail: ItemDetailsResponse? = null
) : Serializable
