package au.com.sollatra.sellmodule.payment.ui.page.model.field

import java.io.Serializable

/**
 * One row of a payment dropdown list (a region, a city, a package feature): its label and value, the key of the
 * dropdown it opens (dropdownKey, a FormControlType name such as REGIONS_DROPDOWN) or null for a plain option,
 * whether it is checked, and its option text (option, the row's own text for a feature line).
 */
data class DropdownItemModel(
    val label: String? = null,
    var value: String? = null,
    val dropdownKey: String? = null,
    val isChecked: Boolean = false,
    val text: String? = null,
    val option: DropdownItemModel? = null
) : Serializable
