package au.com.sollatra.sellmodule.payment.ui.page.model.button

import au.com.sollatra.sellmodule.payment.ui.page.model.action.ActionData
import java.io.Serializable

/**
 * A button of a payment page: its label, whether it is enabled, the action it posts and the role the page
 * gives it (ButtonControlMapper sets it: select-package, payment, payment-alternate, completion; null for a
 * plain button).
 */
data class ButtonControl(
    val label: String? = null,
    val enabled: Boolean? = null,
    val action: ActionData? = null,
    val role: String? = null
) : Serializable
