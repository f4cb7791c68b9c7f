package au.com.sollatra.sellmodule.payment.ui.page.model.field

import au.com.sollatra.sellmodule.payment.ui.page.model.validation.ValidationRule
import au.com.sollatra.sellmodule.payment.ui.presentation.model.option.DropdownOption
import java.io.Serializable

/**
 * One field of a payment form (an address text box, a region/city select group, a credit card entry): its
 * label, value and shown value, its control type (FormControlType value)
 * and card field type (CardField value), a spinner's placeholder and options, its validation rules, the two
 * dropdowns of a select group (region, city) with the group's label, and whether its value is valid.
 */
data class FieldItem(
    val label: String? = null,
    var value: String? = null,
    var displayValue: String? = null,
    var cachedDisplayValue: String? = null,
    val placeholder: String? = null,
    val controlType: String? = null,
    val type: String? = null,
    val options: List<String>? = null,
    val validations: List<ValidationRule?>? = null,
    val selectionLabel: String? = null,
    val dropdowns: List<DropdownOption>? = null,
    var valid: Boolean = false
) : Serializable
