package au.com.app.sellmodule.payment.data.networking.model.page

import java.io.Serializable

/**
 * The seller API's answer to a posted payment action: header, message, button labels and the outcome (code,
 * success, details). PaymentSummaryMapper makes the ui PaymentMessage from it.
 */
data class ActionResponse(
    val primaryButton: String? = null,
    val header: String? = null,
    val message: String? = null,
    val secondaryButton: String? = null,
    val code: String? = null,
    val success: Boolean? = null,
    val details: String? = null
) : Serializable
