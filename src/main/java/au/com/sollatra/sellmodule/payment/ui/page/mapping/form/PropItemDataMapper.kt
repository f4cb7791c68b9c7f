package au.com.sollatra.sellmodule.payment.ui.page.mapping.form

import au.com.app.sellmodule.payment.data.networking.model.page.form.DropdownItemResponse
import au.com.sollatra.sellmodule.payment.ui.page.model.field.DropdownItemModel

/**
 * Maps one dropdown row or feature line; its option is the row's own text (what the package card lists).
 */
class PropItemDataMapper {
    fun map(input: DropdownItemResponse): DropdownItemModel = DropdownItemModel(
        input.label, input.value, input.dropdownKey, input.checked ?: false, input.text,
        DropdownItemModel(input.label, input.value, text = input.text)
    )
}
