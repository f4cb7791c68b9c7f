package app.validation

import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem

/**
 * Checks a compose form field's value against its validators, in order, stopping at the first that
 * fails: a validator with a regex needs the whole value to match it; one keyed "required" needs a
 * value (for a check box, the value "true": a required box must be ticked).
 */
object FieldValidator {

    private const val REQUIRED = "required"

    /** The outcome: valid, or the failing validator's message. */
    data class ValidationResult(val isValid: Boolean, val message: String? = null) {
        /** The message to show, none when valid. */
        fun errorMessage(): String? = if (isValid) null else message
    }

    fun validate(validators: List<ValidatorItem?>?, value: String, isCheckBox: Boolean = false): ValidationResult {
        validators?.filterNotNull()?.forEach { validator ->
            val regex = validator.regex
            val passes = when {
                !regex.isNullOrEmpty() -> Regex(regex).matches(value)
                validator.key.equals(REQUIRED, ignoreCase = true) -> if (isCheckBox) value.toBoolean() else value.isNotBlank()
                else -> true
            }
            if (!passes) return ValidationResult(false, validator.validationMessage)
        }
        return ValidationResult(true)
    }
}
