package au.com.sollatra.globalsellmodule.util

import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Checks the value of a sell-flow form field against the validators the page sends with it, and
 * picks the field's own error message for a kind of field (registration number, VIN, month, year).
 */
@Instrumented
class FieldValidationManager {

    /**
     * isValid is false once a validator fails; message is then that validator's message.
     */
    data class Result(
        val isValid: Boolean,
        val message: String? = null
    )

    companion object {

        private const val REQUIRED = "required"

        /**
         * The kinds of field whose errors the page can send; type is the part of a field's submit
         * key and of its error codes (e.g. "reg-no-required", "expiry-month-invalid") that names it.
         */
        enum class SectionType(val type: String) {
            REGISTRATION_NUMBER("reg-no"),
            VIN("vin"),
            REG_MONTH("expiry-month"),
            REG_YEAR("expiry-year")
        }

        /**
         * Runs the validators in order and stops at the first that fails. A validator with a regex
         * needs the whole value to match it; one without a regex keyed "required" needs a value
         * that is not blank. No validators means the value is valid.
         */
        fun validate(validators: List<ValidatorItem?>?, value: String): Result {
            validators?.filterNotNull()?.forEach { validator ->
                val regex = validator.regex
                val passes = when {
                    !regex.isNullOrEmpty() -> Regex(regex).matches(value)
                    validator.key.equals(REQUIRED, ignoreCase = true) -> value.isNotBlank()
                    else -> true
                }
                if (!passes) return Result(false, validator.validationMessage)
            }
            return Result(true)
        }

        /**
         * The message of the field's error for this kind of field: among the errors whose code
         * names the kind (all of them when none does), a blank value takes the "required" one and
         * any other value the first that is not. Null when the field has no such error.
         */
        fun getErrorMessage(errors: List<ErrorMessagesItemViewData>?, sectionType: SectionType, value: String?): String? {
            val all = errors.orEmpty()
            val ofType = all.filter { it.code?.contains(sectionType.type, ignoreCase = true) == true }
            val candidates = ofType.ifEmpty { all }
            val required = value.isNullOrBlank()
            return candidates.firstOrNull { it.code?.contains(REQUIRED, ignoreCase = true) == required }?.message
        }
    }
}
