package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.PaymentSelectActionViewData
import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A way to pay for an ad (card, PayPal, cash, off-site...). selectAction is sent when it is picked; sections hold what the method shows once selected.
 * On a payment method's own page (the cash outlets) an item is where to pay: its provider and merchantCode go with the pay request.
 */
@Instrumented
data class PaymentMethodItemViewData(
    val id: String? = null,
    var isSelected: Boolean? = null,
    val name: String? = null,
    val selectAction: PaymentSelectActionViewData? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val tags: List<String>? = null,
    val iconUrl: String? = null,
    val footer: String? = null,
    val warnings: List<String>? = null,
    val sections: List<SectionViewData>? = null,
    val provider: String? = null,
    val logoUrls: List<String>? = null,
    val details: List<String?>? = null,
    val merchantCode: String? = null
) : Serializable {
    /** The method's type (its id, such as "Offsite" or "BankDeposit"), as the payment selector reads it. */
    val type: String?
        get() = id

    /** Whether the method is picked, as the payment method view reads and sets it. */
    @get:JvmName("fetchSelected") @set:JvmName("assignSelected")
    var selected: Boolean?
        get() = isSelected
        set(value) {
            isSelected = value
        }

    /** The select action, as the payment selector reads it. */
    val action: PaymentSelectActionViewData?
        get() = selectAction
}
