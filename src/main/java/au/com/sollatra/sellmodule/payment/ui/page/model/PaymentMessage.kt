package au.com.sollatra.sellmodule.payment.ui.page.model

import java.io.Serializable

/**
 * The result of a posted payment action (PaymentSummaryMapper makes it from the network ActionResponse): its
 * header and message, the labels of its buttons, and whether it succeeded (code, success, details).
 */
data class PaymentMessage(
    val primaryButton: String? = null,
    val header: String? = null,
    val message: String? = null,
    val secondaryButton: String? = null,
    val code: String = "",
    val success: Boolean = false,
    val details: String = ""
) : Serializable
