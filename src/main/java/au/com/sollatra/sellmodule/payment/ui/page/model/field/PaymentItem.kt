package au.com.sollatra.sellmodule.payment.ui.page.model.field

import java.io.Serializable

/**
 * One item of the payment page (a payment method, a line of the order): its name, title and subtitle, its
 * description lines and icon urls, whether it is selected, its child items and its details (price, colour).
 */
data class PaymentItem(
    val name: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val descriptionList: List<String> = emptyList(),
    val icons: List<String> = emptyList(),
    var isSelected: Boolean = false,
    val items: List<PaymentItem>? = null,
    val detail: ItemDetails? = null
) : Serializable
