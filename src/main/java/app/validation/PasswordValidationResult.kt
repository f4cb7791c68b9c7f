/*
 * Outcome of password validation, with the same shape: Blank and Valid are singletons,
 * PasswordError carries the message, and the factories return the base type.
 */
package app.validation

sealed class PasswordValidationResult {
    object Blank : PasswordValidationResult()
    object Valid : PasswordValidationResult()
    data class PasswordError(val validationMessage: String) : PasswordValidationResult()

    companion object {
        fun blank(): PasswordValidationResult = Blank
        fun valid(): PasswordValidationResult = Valid
        fun error(validationMessage: String): PasswordValidationResult =
            PasswordError(validationMessage = validationMessage)
    }
}
