package com.sollatra.au.globalmembershipmodule.util

import com.sollatra.au.globalmembershipmodule.ui.profile.model.ValidatorsItemViewData

/**
 * Checks a typed value against the validators of its field. The validators run in order and the
 * first one the value breaks gives the message; no validators means the value is valid.
 */
class InputValidator {
    companion object {

        data class ValidationResult(val isValid: Boolean, val message: String?)

        fun validate(validators: List<ValidatorsItemViewData?>?, value: String): ValidationResult {
            validators?.filterNotNull()?.forEach { validator ->
                if (!passes(validator, value)) return ValidationResult(false, validator.errorMessage)
            }
            return ValidationResult(true, null)
        }

        /** Phone numbers are checked without the spaces the user types between digit groups. */
        fun validatePhoneNumber(validators: List<ValidatorsItemViewData?>?, value: String): ValidationResult =
            validate(validators, value.replace(" ", ""))

        private fun passes(validator: ValidatorsItemViewData, value: String): Boolean {
            val ruleValue = validator.value
            return when (validator.rule?.lowercase()) {
                "required" -> value.isNotBlank()
                "minlength" -> ruleValue?.toIntOrNull()?.let { value.length >= it } ?: true
                "maxlength" -> ruleValue?.toIntOrNull()?.let { value.length <= it } ?: true
                // Any other rule carries a pattern the whole value must match.
                else -> ruleValue.isNullOrEmpty() || Regex(ruleValue).matches(value)
            }
        }
    }
}
