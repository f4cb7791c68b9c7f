/*
 * Converts the aliased response into CreateAccountDataView. It copies the scalar fields and maps
 * each field error in order. A null response gives null, and a null error list stays null.
 */
package app.mapper2

import app.createaccount.CreateAccountDataView
import au.com.sollatra.basemodule.util.DataMapper
import app.account2.CreateAccountData as ErrorResponse

open class TypeMapper:DataMapper<CreateAccountDataView, ErrorResponse> {
    /**
     * Copies the name, error text and code one-to-one, unchanged.
     */
    private fun mapEntry(type: ErrorResponse.FieldErrorData): CreateAccountDataView.FieldErrorDataView {
        return CreateAccountDataView.FieldErrorDataView(
            fieldName = type.fieldName,
            fieldError = type.fieldError,
            errorCode = type.errorCode
        )
    }

    override fun executeMapping(type: ErrorResponse?): CreateAccountDataView? {
        return type?.let {
            CreateAccountDataView(
                errorMsg = it.errorMsg,
                errorCode = it.errorCode,
                fieldErrors = it.fieldErrors?.map { mapEntry(it) },
                success = it.success,
                message = it.message
            )
        }
    }
}
