package forgotpassword.mapper

import forgotpassword.ForgotPasswordEntity
import forgotpassword.response.ForgotPasswordResponse
import mapper.ViewDataMapper
open class FieldErrorMapper:
    ViewDataMapper<ForgotPasswordEntity.ForgotPasswordErrorEntity.ForgotPasswordFieldErrorEntity,
            ForgotPasswordResponse.ForgotPasswordErrorResponse.ForgotPasswordFieldErrorResponse> {

    /**
     * Each of the three fields passes through as it is. No defaults are applied, so missing values
     * in the response stay missing in the entity.
     */
    override fun executeMapping(type: ForgotPasswordResponse.ForgotPasswordErrorResponse.ForgotPasswordFieldErrorResponse):
                ForgotPasswordEntity.ForgotPasswordErrorEntity.ForgotPasswordFieldErrorEntity {
        return ForgotPasswordEntity.ForgotPasswordErrorEntity.ForgotPasswordFieldErrorEntity(
                fieldName = type.fieldName,
                errorCode = type.errorCode,
                fieldError = type.fieldError
            )
    }
}
