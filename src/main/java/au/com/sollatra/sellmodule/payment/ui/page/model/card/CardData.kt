package au.com.sollatra.sellmodule.payment.ui.page.model.card

import java.io.Serializable

/**
 * The labels of the credit card form: the hint of each entry and the error shown for a wrong number, CVC or
 * DNI.
 */
data class CardData(
    val number: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val cvc: String? = null,
    val name: String? = null,
    val dni: String? = null,
    val numberError: String? = null,
    val cvcError: String? = null,
    val dniError: String? = null
) : Serializable
