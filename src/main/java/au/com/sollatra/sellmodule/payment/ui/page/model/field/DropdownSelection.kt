package au.com.sollatra.sellmodule.payment.ui.page.model.field

import au.com.sollatra.sellmodule.payment.ui.presentation.model.option.DropdownOption

/**
 * The two dropdowns of a select group field (region first, city second): selectDropdown hands each option to
 * its callback to read, selectOption to set or clear. A field with fewer dropdowns calls fewer callbacks.
 */
fun FieldItem.selectDropdown(first: (DropdownOption) -> Unit, second: (DropdownOption) -> Unit) {
    dropdowns?.getOrNull(0)?.let(first)
    dropdowns?.getOrNull(1)?.let(second)
}

fun FieldItem.selectOption(first: (DropdownOption) -> Unit, second: (DropdownOption) -> Unit) =
    selectDropdown(first, second)
