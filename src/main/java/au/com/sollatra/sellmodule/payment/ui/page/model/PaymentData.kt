package au.com.sollatra.sellmodule.payment.ui.page.model

import au.com.sollatra.sellmodule.payment.ui.page.model.adpackage.AdPackageItem
import au.com.sollatra.sellmodule.payment.ui.page.model.button.ButtonControl
import au.com.sollatra.sellmodule.payment.ui.page.model.field.FieldItem
import au.com.sollatra.sellmodule.payment.ui.page.model.field.PaymentItem
import java.io.Serializable

/**
 * One page of the legacy sell payment flow as the payment views show it (PaymentPageMapper makes it from the
 * network page): the page's form type (primaryType, else type for a package selection), and per form the
 * address fields, the ad packages, the payment items, the buttons or the completion result. Slots a form does
 * not use stay null. It travels to the payment screen as an intent extra.
 */
data class PaymentData(
    val primaryType: String? = null,
    val type: String? = null,
    val enabled: Boolean? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val heading: String? = null,
    val fieldItems: List<FieldItem>? = null,
    val description: String? = null,
    val adPackages: List<AdPackageItem>? = null,
    val items: List<PaymentItem>? = null,
    val buttonControl: ButtonControl? = null,
    val secondaryButtonControl: ButtonControl? = null,
    val alternateButtonControl: ButtonControl? = null,
    val completionType: String? = null,
    val messages: List<String>? = null,
    val completionButtonControl: ButtonControl? = null,
    val extraButtonControl: ButtonControl? = null,
    val paymentMessage: PaymentMessage? = null
) : Serializable
