/*
 * Outcome of first-name validation: blank, valid, or an error that carries its message. The
 * companion factories return the base type, so callers need not name the subclasses.
 */
package app.validation

sealed class FirstNameValidationResult {
    object Blank : FirstNameValidationResult()
    object Valid : FirstNameValidationResult()
    data class FieldFirstNameError(val validationMessage: String) : FirstNameValidationResult()

    companion object {
        fun blank(): FirstNameValidationResult = Blank
        fun valid(): FirstNameValidationResult = Valid
        fun error(validationMessage: String): FirstNameValidationResult =
            FieldFirstNameError(validationMessage = validationMessage)
    }
}
