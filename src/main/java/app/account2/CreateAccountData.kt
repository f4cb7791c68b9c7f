/*
 * Holds a JSON response parsed through Gson's SerializedName keys: an overall error message and
 * code, a success flag, a message and a list of per-field errors. Every property is nullable and
 * defaults to null.
 */
package app.account2

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CreateAccountData(
    @SerializedName("errorMsg") val errorMsg: String? = null,
    @SerializedName("errorCode") val errorCode: String? = null,
    @SerializedName("fieldErrors") val fieldErrors: List<FieldErrorData>? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null
){

    /**
     * One entry of fieldErrors, pairing an error text and error code with the name of the field it
     * concerns.
     */
    @Instrumented
    data class FieldErrorData(
        @SerializedName("fieldName") val fieldName: String? = null,
        @SerializedName("fieldError") val fieldError: String? = null,
        @SerializedName("errorCode") val errorCode: String? = null
    )
}
