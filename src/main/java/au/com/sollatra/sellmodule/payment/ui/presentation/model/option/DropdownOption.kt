package au.com.sollatra.sellmodule.payment.ui.presentation.model.option

import java.io.Serializable

/**
 * One option of a payment form dropdown (a region, a month, a card type...): the label shown and
 * the value it stands for, which a selection sets or clears.
 */
data class DropdownOption(
    val label: String? = null,
    var value: String? = null
) : Serializable
