package au.com.sollatra.sellmodule.payment.ui.page.mapping.validation

import au.com.app.sellmodule.payment.data.networking.model.page.form.ValidatorResponse
import au.com.sollatra.sellmodule.payment.ui.page.model.validation.ValidationRule

/** Maps one validation rule of a form field. */
class ValidatorsItemMapper {
    fun map(input: ValidatorResponse): ValidationRule = ValidationRule(input.type, input.message, input.regex)
}
