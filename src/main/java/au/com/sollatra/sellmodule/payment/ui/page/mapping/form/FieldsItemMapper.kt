/*
 * Builds a FieldItem by copying the response's plain attributes and mapping its rule and dropdown
 * lists element by element. Both lists stay null when the response sends none.
 */
package au.com.sollatra.sellmodule.payment.ui.page.mapping.form

import au.com.app.sellmodule.payment.data.networking.model.page.form.FormFieldResponse
import au.com.sollatra.sellmodule.payment.ui.page.model.field.FieldItem
import au.com.sollatra.sellmodule.payment.ui.mapping.PaymentPageMapper
import au.com.sollatra.sellmodule.payment.ui.page.mapping.dropdown.DropdownMapper
import au.com.sollatra.sellmodule.payment.ui.page.mapping.validation.ValidatorsItemMapper

/**
 * Maps one form field; its rules and dropdowns go through the page mapper's ValidatorsItemMapper and
 * DropdownMapper. The shown value starts as the value when none is sent.
 */
class FieldsItemMapper {
    var paymentPageMapper: PaymentPageMapper? = null

    fun map(input: FormFieldResponse): FieldItem {
        val validatorsMapper = paymentPageMapper?.validatorsItemMapper ?: ValidatorsItemMapper()
        val dropdownMapper = paymentPageMapper?.dropdownMapper ?: DropdownMapper()
        // The shown value is stored twice, as displayValue and cachedDisplayValue, so both start
        // equal. For example, a null displayValue with value "3000" gives "3000" in each.
        val displayValue = input.displayValue ?: input.value
        // Null rules keep their place as null entries, while null dropdowns are dropped. The rule
        // list therefore matches the response's length, but the dropdown list may be shorter.
        return FieldItem(
            label = input.label, value = input.value, displayValue = displayValue,
            cachedDisplayValue = displayValue, placeholder = input.placeholder, controlType = input.controlType,
            type = input.type, options = input.options,
            validations = input.validators?.map { it?.let { rule -> validatorsMapper.map(rule) } },
            selectionLabel = input.selectionLabel,
            dropdowns = input.dropdowns?.mapNotNull { it?.let { dropdown -> dropdownMapper.map(dropdown) } }
        )
    }
}
