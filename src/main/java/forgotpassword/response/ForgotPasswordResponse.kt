package forgotpassword.response

import com.google.gson.annotations.SerializedName

/**
 * The forgot-password answer, as forgotpassword.mapper reads it: whether the reset was sent and its
 * message, or the error with the fields at fault.
 */
data class ForgotPasswordResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("error") val error: ForgotPasswordErrorResponse? = null,
    @SerializedName("successMessage") val successMessage: String? = null,
) {
    data class ForgotPasswordErrorResponse(
        @SerializedName("fieldErrors") val fieldErrors: List<ForgotPasswordFieldErrorResponse?>? = null,
        @SerializedName("errorCode") val errorCode: String? = null,
        @SerializedName("errorMsg") val errorMsg: String? = null,
    ) {
        data class ForgotPasswordFieldErrorResponse(
            @SerializedName("fieldName") val fieldName: String? = null,
            @SerializedName("errorCode") val errorCode: String? = null,
            @SerializedName("fieldError") val fieldError: String? = null,
        )
    }
}
