package au.com.sollatra.bellobasemodule.api

import android.content.Context
import au.com.sollatra.belloinboxmodule.R
import com.google.gson.JsonParser
import retrofit2.HttpException

/** What a failed inbox request tells the member. */
data class ResponseError(val errorMsg: String?)

/**
 * The message of a failed request: the one the back end's error body gives ("message"), else the
 * inbox's generic error message (none without a context).
 */
fun Context?.handlerResponseError(throwable: Throwable): ResponseError {
    val serverMessage = (throwable as? HttpException)?.response()?.errorBody()?.string()?.let { body ->
        runCatching { JsonParser.parseString(body).asJsonObject.get("message")?.asString }.getOrNull()
    }
    return ResponseError(serverMessage?.takeIf { it.isNotBlank() } ?: this?.getString(R.string.default_error_message))
}
