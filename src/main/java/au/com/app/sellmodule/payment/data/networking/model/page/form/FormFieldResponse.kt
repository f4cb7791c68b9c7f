package au.com.app.sellmodule.payment.data.networking.model.page.form

import java.io.Serializable

/**
 * One field of a payment form as the seller API sends it: label, value, control and card field type,
 * placeholder and options, validators, a select group's label and its two dropdowns.
 */
data class FormFieldResponse(
    val label: String? = null,
    val value: String? = null,
    val displayValue: String? = null,
    val placeholder: String? = null,
    val controlType: String? = null,
    val type: String? = null,
    val options: List<String>? = null,
    val validators: List<ValidatorResponse?>? = null,
    val selectionLabel: String? = null,
    val dropdowns: List<DropdownItemResponse?>? = null
) : Serializable

/** A validation rule of a field: type ("required", "postcode"), message, regex. */
data class ValidatorResponse(
    val type: String? = null,
    val message: String? = null,
    val regex: String? = null
) : Serializable

/** One row of a dropdown or a feature line: label, value, the dropdown it opens, checked, and its text. */
data class DropdownItemResponse(
    val label: String? = null,
    val value: String? = null,
    val dropdownKey: String? = null,
    val checked: Boolean? = null,
    val text: String? = null
) : Serializable
