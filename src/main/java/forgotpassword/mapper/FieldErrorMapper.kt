/*
 * Converts one field-level error from the forgot-password response into its entity form, copying
 * the field name, error code and field error unchanged. No value is checked or defaulted.
 */
package forgotpassword.mapper

import forgotpassword.ForgotPasswordEntity
import forgotpassword.response.ForgotPasswordResponse
import mapper.ViewDataMapper
internal open class FieldErrorMapper:
    ViewDataMapper<ForgotPasswordEntity.ForgotPasswordErrorEntity.ForgotPasswordFieldErrorsItemEntity,
            ForgotPasswordResponse.ForgotPasswordErrorResponse.ForgotPasswordFieldErrorResponse> {

    override fun executeMapping(type: ForgotPasswordResponse.ForgotPasswordErrorResponse.ForgotPasswordFieldErrorResponse?):
                ForgotPasswordEntity.ForgotPasswordErrorEntity.ForgotPasswordFieldErrorsItemEntity? {
        // A null response item maps to null rather than to an entity with empty fields.
        return if (type == null) null else ForgotPasswordEntity.ForgotPasswordErrorEntity.ForgotPasswordFieldErrorsItemEntity(
                fieldName = type.fieldName,
                errorCode = type.errorCode,
                fieldError = type.fieldError
            )
    }
}
