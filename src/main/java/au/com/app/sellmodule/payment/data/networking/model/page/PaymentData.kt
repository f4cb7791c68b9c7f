package au.com.app.sellmodule.payment.data.networking.model.page

import au.com.app.sellmodule.payment.data.networking.model.page.adpackage.AdPackageItemResponse
import au.com.app.sellmodule.payment.data.networking.model.page.button.ButtonControlResponse
import au.com.app.sellmodule.payment.data.networking.model.page.form.FormFieldResponse
import au.com.app.sellmodule.payment.data.networking.model.page.form.FormItemResponse
import java.io.Serializable

/**
 * A legacy sell payment page as the seller API sends it: its form type (type, else secondaryType), title and
 * texts, the address fields, the ad packages, the payment items, its buttons and, once paid, the completion
 * type and messages. PaymentPageMapper makes the ui PaymentData from it.
 */
data class PaymentData(
    val type: String? = null,
    val secondaryType: String? = null,
    val enabled: Boolean? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val heading: String? = null,
    val description: String? = null,
    val fields: List<FormFieldResponse?>? = null,
    val adPackages: List<AdPackageItemResponse?>? = null,
    val items: List<FormItemResponse?>? = null,
    val buttonControl: ButtonControlResponse? = null,
    val secondaryButtonControl: ButtonControlResponse? = null,
    val alternateButtonControl: ButtonControlResponse? = null,
    val completionType: String? = null,
    val messages: List<String>? = null,
    val completionButtonControl: ButtonControlResponse? = null,
    val extraButtonControl: ButtonControlResponse? = null
) : Serializable
