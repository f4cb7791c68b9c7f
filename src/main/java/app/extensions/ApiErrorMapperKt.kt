/*
 * Turns a failed network call's throwable into an APIErrorViewData for an error view, with a title
 * and message from the Context's string resources as fallbacks. For an HttpException the error
 * body is parsed with Gson into an ApiErrorResponse and passed through ApiErrorMapper with
 * ApiErrorMappingRules. Blank fields in the mapped result are then backfilled. Connection
 * failures, sign-in errors and other throwables each get fixed fallbacks. The predicates at the
 * end classify a result by a substring of errorCode or by statusCode.
 */
package app.extensions

import android.content.Context
import app.extensions.ApiErrorResponse
import resources.StringResources
import au.com.sollatra.basemodule.api.data.commons.GlobalSignInAPIException
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.google.gson.Gson
import app.extensions.ApiErrorMapper
import app.extensions.ApiErrorMappingRules
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

fun Context?.mapErrorToViewData(
    error: Throwable?, defaultErrorMsg: String? = null
): APIErrorViewData {
    // A null Context gives a null title and message, but the view data is still built.
    val title = this?.getString(StringResources.error_title)
    // A null or empty default falls back to the generic resource message.
    val message = if (defaultErrorMsg.isNullOrEmpty()) {
        this?.getString(StringResources.generic_error_message)
    } else defaultErrorMsg

    return when (error) {
        is HttpException -> {
            val status = error.code()
            // Prefilled so that a missing response or a parse failure still returns the HTTP code
            // with the fallback text.
            var errorViewData: APIErrorViewData? = APIErrorViewData(
                title = title,
                message = message,
                errorCode = "${error.code()}",
                statusCode = status,
                exception = error
            )
            try {
                error.response()?.let { response ->
                    val errorResponse =
                        Gson().fromJson(
                            response.errorBody()?.string(), ApiErrorResponse::class.java
                        )

                    // If mapping yields null, orDefault substitutes an object holding only the
                    // exception, whose blank title and message are filled just below.
                    errorViewData = ApiErrorMapper(ApiErrorMappingRules()).executeMapping(errorResponse).orDefault(
                        APIErrorViewData(exception = error)
                    )
                    errorViewData?.apply {
                        // The HTTP code overrides any status set by the mapping rules.
                        this.statusCode = error.code()
                        // replace empty message and title
                        if (this.title.isNullOrBlank()) this.title = title
                        // The message is chosen in this order: the mapped message, then the first
                        // membership error's message, then the resolved default or generic
                        // message.
                        if (this.message.isNullOrBlank()) {
                            this.message =
                                if (errorResponse?.membershipErrors.isNotNullOrEmpty()) {
                                    errorResponse?.membershipErrors?.firstOrNull()?.message
                                } else message
                        }
                    }
                }
            } catch (e: Exception) {
                // A malformed body or failed read lands here; errorViewData keeps whatever it last
                // held, which is the prefilled object if the failure came before mapping.
                e.printStackTrace()
            }
            errorViewData ?: APIErrorViewData(title = title, message = message, exception = error)
        }
        is UnknownHostException -> APIErrorViewData(title = title, message = message, exception = error)
        is SocketException -> APIErrorViewData(title = title, message = message, exception = error)
        is SocketTimeoutException -> APIErrorViewData(title = title, message = message, exception = error)
        is GlobalSignInAPIException -> {
            // The title comes from the exception's own message rather than resources; the fixed
            // "422" codes make isUnprocessable return true.
            APIErrorViewData(
                title = error.message,
                message = error.errors?.firstOrNull()?.message,
                subCode = "422",
                errorCode = "422",
                exception = error
            )
        }
        else -> {
            // For example, a message "HTTP 401 Unauthorized" contains "401", so the result gets
            // errorCode "401" and isUnauthorized returns true.
            if (error?.hasUnauthorizedMessage() == true) {
                APIErrorViewData(title = title, message = message, errorCode = "401", exception = error)
            } else {
                error?.printStackTrace()
                APIErrorViewData(
                    title = title,
                    message = message,
                    exception = error
                )
            }
        }
    }
}

/**
 * This is a substring match, so an errorCode such as "E4011" also counts; status 401 counts
 * whatever the errorCode is, and a null receiver gives false.
 */
fun APIErrorViewData?.isUnauthorized(): Boolean {
    return this?.errorCode?.contains("401").isNotNullOrFalse() || this?.statusCode == 401
}

/**
 * Same rule as isUnauthorized, using "422".
 */
fun APIErrorViewData?.isUnprocessable(): Boolean {
    return this?.errorCode?.contains("422").isNotNullOrFalse() || this?.statusCode == 422
}

/**
 * True only when the message is present and contains "401" anywhere.
 */
fun Throwable.hasUnauthorizedMessage() = message?.contains("401").isNotNullOrFalse()

/**
 * Only statusCode is checked, so results built without a status never match.
 */
fun APIErrorViewData?.isNotFound(): Boolean {
    return this?.statusCode == 404
}
