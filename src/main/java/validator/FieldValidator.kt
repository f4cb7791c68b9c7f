package validator

import com.sollatra.torq_android_shared.widget.validation.TQRegexValidationViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData

/**
 * Checks a form field's value against the validations the layout gave it. The first validation that
 * fails decides the error message; a field without failing validations is valid. Only validations
 * that judge a text value (a regex) can fail here; the others (formats, sizes, counts) are checked
 * by the widgets that hold files or selections.
 */
class FieldValidator {
    fun validate(
        fieldId: String,
        value: String?,
        postBack: String?,
        validations: List<TQValidationViewData>
    ): TQValidationResult {
        val failed = validations.firstOrNull { !it.passes(value.orEmpty()) }
        return TQValidationResult(
            isValid = failed == null,
            fieldId = fieldId,
            fieldValue = value,
            postBack = postBack,
            error = failed?.errorMessage
        )
    }

    // The pattern is applied as the server writes it (anchors included), so "^\d{4}$" needs
    // exactly four digits while an unanchored pattern only needs to occur in the value.
    private fun TQValidationViewData.passes(value: String): Boolean = when (this) {
        is TQRegexValidationViewData -> regex.isNullOrEmpty() || Regex(regex).containsMatchIn(value)
        else -> true
    }
}
