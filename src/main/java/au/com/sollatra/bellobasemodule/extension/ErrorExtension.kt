package au.com.sollatra.bellobasemodule.extension

import android.content.Context
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewData
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException

/**
 * True when the request was refused for want of a valid session (HTTP 401): the caller refreshes
 * the token and tries again.
 */
fun Throwable.isNotAuthorizationException(): Boolean =
    this is HttpException && code() == 401

/**
 * The error view data for a failed request: the message the back end sent in its error body
 * ("message" or "errorMessage"), the no-connection message for network failures, or the default
 * message. Null without a context.
 */
fun handleAPIErrorResponse(context: Context?, throwable: Throwable?): APIErrorViewData? {
    context ?: return null
    val errorData = APIErrorViewData(
        errorTitle = context.getString(R.string.generic_error_title),
        errorMessage = context.getString(R.string.default_error_message),
    )
    when (throwable) {
        is HttpException -> {
            errorData.errorCode = throwable.code().toString()
            val body = try {
                throwable.response()?.errorBody()?.string()
            } catch (e: IOException) {
                null
            }
            val message = body?.let {
                try {
                    JSONObject(it).run { optString("message").ifEmpty { optString("errorMessage") } }
                } catch (e: Exception) {
                    null
                }
            }
            if (!message.isNullOrEmpty()) errorData.errorMessage = message
        }

        is IOException -> errorData.errorMessage = context.getString(R.string.generic_no_connection_message)
    }
    return errorData
}
