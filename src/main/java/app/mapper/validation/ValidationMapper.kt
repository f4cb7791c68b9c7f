/*
 * Maps an account creation response model into its view counterpart. Status and message fields are
 * copied, and each field error is converted one by one through a private helper.
 */
package app.mapper.validation

import app.account2.CreateAccountData
import com.newrelic.agent.android.instrumentation.Instrumented
import mapper.ViewDataMapper
import app.createaccount.CreateAccountDataView as ValidationViewData

@Instrumented
class ValidationMapper : ViewDataMapper<ValidationViewData, CreateAccountData> {

    /**
     * Returns null for null input. A null fieldErrors list stays null rather than becoming an
     * empty list.
     */
    override fun executeMapping(type: CreateAccountData?): ValidationViewData? {
        type ?: return null
        return ValidationViewData(
            errorMsg = type.errorMsg,
            errorCode = type.errorCode,
            fieldErrors = type.fieldErrors?.map { mapFieldError(it) },
            success = type.success,
            message = type.message
        )
    }

    private fun mapFieldError(fieldErrorData: CreateAccountData.FieldErrorData): ValidationViewData.FieldErrorDataView {
        return ValidationViewData.FieldErrorDataView(
            fieldName = fieldErrorData.fieldName,
            fieldError = fieldErrorData.fieldError,
            errorCode = fieldErrorData.errorCode
        )
    }
}
