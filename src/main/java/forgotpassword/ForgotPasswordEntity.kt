/*
 * Holds the forgot-password result: a success flag and message, plus an error carrying a code,
 * message and per-field errors, with every field nullable.
 */
package forgotpassword

/**
 * Model entity data classes for forgotPassword.
 *
 */
internal data class ForgotPasswordEntity(
    val success: Boolean?,
    val error: ForgotPasswordErrorEntity?,
    val successMessage: String?
) {

    data class ForgotPasswordErrorEntity(
        val fieldErrors: List<ForgotPasswordFieldErrorsItemEntity>?,
        val errorCode: String?,
        val errorMsg: String?
    ) {

        data class ForgotPasswordFieldErrorsItemEntity(
            val fieldName: String?,
            val errorCode: String?,
            val fieldError: String?
        )
    }
}
