/*
 * Turns a button response into a ButtonControl that carries a role string. The public map gives a
 * null role, and each named method stamps one fixed role. All of them go through one private map
 * that copies label and enabled and maps the action when present.
 */
package au.com.sollatra.sellmodule.payment.ui.page.mapping.button

import au.com.app.sellmodule.payment.data.networking.model.page.button.ButtonControlResponse
import au.com.sollatra.sellmodule.payment.ui.page.model.button.ButtonControl
import au.com.sollatra.sellmodule.payment.ui.mapping.PaymentPageMapper
import au.com.sollatra.sellmodule.payment.ui.page.mapping.action.ActionMapper

/**
 * Maps a page's buttons; each page form's button gets its role (map: a plain button). The action goes through
 * the page mapper's ActionMapper.
 */
class ButtonControlMapper {
    var paymentPageMapper: PaymentPageMapper? = null

    fun map(input: ButtonControlResponse): ButtonControl = map(input, null)

    fun mapSelectPackageButton(input: ButtonControlResponse): ButtonControl = map(input, ROLE_SELECT_PACKAGE)

    fun mapPaymentButton(input: ButtonControlResponse): ButtonControl = map(input, ROLE_PAYMENT)

    fun mapPaymentAlternateButton(input: ButtonControlResponse): ButtonControl = map(input, ROLE_PAYMENT_ALTERNATE)

    fun mapCompletionButton(input: ButtonControlResponse): ButtonControl = map(input, ROLE_COMPLETION)

    private fun map(input: ButtonControlResponse, role: String?): ButtonControl {
        // With no page mapper set, each call builds a new ActionMapper; a null action stays null.
        val actionMapper = paymentPageMapper?.actionMapper ?: ActionMapper()
        return ButtonControl(input.label, input.enabled, input.action?.let { actionMapper.map(it) }, role)
    }

    companion object {
        /**
         * The role field holds exactly one of these strings, or null from the public map.
         */
        const val ROLE_SELECT_PACKAGE = "select-package"
        const val ROLE_PAYMENT = "payment"
        const val ROLE_PAYMENT_ALTERNATE = "payment-alternate"
        const val ROLE_COMPLETION = "completion"
    }
}
