/*
 * Turns a forgot-password response into its entity, copying success, success message and, when
 * present, the error section. The nested error section is rebuilt by mapSection, which hands each
 * field error to the injected FieldErrorMapper.
 */
package forgotpassword.mapper

import forgotpassword.ForgotPasswordEntity
import forgotpassword.response.ForgotPasswordResponse
import mapper.ViewDataMapper
internal open class ForgotPasswordMapper(private val forgotPasswordFieldErrorMapper: FieldErrorMapper):
    ViewDataMapper<ForgotPasswordEntity, ForgotPasswordResponse> {

    private fun mapSection(type: ForgotPasswordResponse.ForgotPasswordErrorResponse) =
        ForgotPasswordEntity.ForgotPasswordErrorEntity(
            fieldErrors = type.fieldErrors?.map { forgotPasswordFieldErrorMapper.executeMapping(it!!)!! },
            errorCode = type.errorCode,
            errorMsg = type.errorMsg
        )

    override fun executeMapping(type: ForgotPasswordResponse?): ForgotPasswordEntity? {
        // A null response gives a null entity, and a null error section gives a null error.
        return if (type == null) null else ForgotPasswordEntity(
            success = type.success,
            error =  type.error?.let { mapSection(it) },
            successMessage = type.successMessage
        )
    }
}
