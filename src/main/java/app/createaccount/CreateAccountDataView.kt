/*
 * View-ready result of an account creation: overall error message and code, per-field errors,
 * success flag and message, all nullable.
 */
package app.createaccount

data class CreateAccountDataView(
    val errorMsg: String?,
    val errorCode: String?,
    val fieldErrors: List<FieldErrorDataView>?,
    val success: Boolean?,
    val message: String?
) {
    data class FieldErrorDataView(
        val fieldName: String?,
        val fieldError: String?,
        val errorCode: String?
    )
}
