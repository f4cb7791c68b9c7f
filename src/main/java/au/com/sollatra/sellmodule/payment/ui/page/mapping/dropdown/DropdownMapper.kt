package au.com.sollatra.sellmodule.payment.ui.page.mapping.dropdown

import au.com.app.sellmodule.payment.data.networking.model.page.form.DropdownItemResponse
import au.com.sollatra.sellmodule.payment.ui.mapping.PaymentPageMapper
import au.com.sollatra.sellmodule.payment.ui.presentation.model.option.DropdownOption

/** Maps one dropdown of a select group field (its label and chosen value). */
class DropdownMapper {
    var paymentPageMapper: PaymentPageMapper? = null

    fun map(input: DropdownItemResponse): DropdownOption = DropdownOption(input.label, input.value)
}
