/*
 * Turns an unsuccessful Retrofit response into a thrown RestApiErrorException; subclasses call
 * handleError after a request, and it returns normally only when the response succeeded. The
 * title, details and errors come from the error body, parsed as ErrorResponse JSON. When the body
 * is absent or the JSON is malformed, they come instead from a generic string looked up through
 * GlobalHolder. Each exception carries the response's HTTP status code.
 */
package api.network

import app.di.holder.ErrorStrings
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.ugvmodule.api.data.model.error.RestApiErrorException
import com.google.gson.Gson
import com.google.gson.JsonParseException
import errors.ErrorResponse
import retrofit2.Response

abstract class ApiErrorHandler {

    /**
     * A 2xx response passes straight through. For any other status, every branch below ends in a
     * throw, so callers can treat a normal return as success.
     */
    protected fun handleError(response: Response<*>) {
        if (!response.isSuccessful()) {
            try {
                // With no error body, the title is the genericError string, and the details and
                // errors are whatever ErrorResponse builds from that string and the status code.
                if (response.errorBody() == null) {
                    val errorResponse = GlobalHolder.getInstanceOrNull()?.getString(ErrorStrings.genericError)
                        ?.let { ErrorResponse(it, response.code()) }
                    throw RestApiErrorException(
                        errorResponse?.getTitle() ?: GlobalHolder.getInstanceOrNull()
                            ?.getString(ErrorStrings.genericError)!!.toString(),
                        errorResponse?.getDetails(), response.code(), errorResponse?.getErrors()
                    );
                } else {
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        val gson = Gson()
                        // string() consumes the OkHttp body stream, so the error body can be read
                        // only once. Malformed JSON makes Gson throw, which the catch below
                        // handles.
                        val error =
                            gson.fromJson(
                                errorBody.string(),
                                ErrorResponse::class.java
                            )
                        // If Gson yields null or the parsed title is null, the generic string
                        // becomes the title, and the details and errors are left null.
                        throw RestApiErrorException(
                            error?.getTitle()
                                ?: (GlobalHolder.getInstanceOrNull()?.getString(ErrorStrings.genericError)!!)
                                    .toString(),
                            error?.getDetails(), response.code(), error?.getErrors()
                        )
                    }
                    val errorResponse = GlobalHolder.getInstanceOrNull()?.getString(ErrorStrings.genericError)
                        ?.let { ErrorResponse(it, response.code()) }
                    throw RestApiErrorException(
                        errorResponse?.getTitle() ?: GlobalHolder.getInstanceOrNull()
                            ?.getString(ErrorStrings.fallbackError)!!.toString(),
                        errorResponse?.getDetails(), response.code(), errorResponse?.getErrors()
                    )
                }
            } catch (e: JsonParseException) {
                // A malformed error body is caught here and replaced by a RestApiErrorException with
                // the generic message and the same status code.
                val errorResponse = GlobalHolder.getInstanceOrNull()?.getString(ErrorStrings.genericError)
                    ?.let { ErrorResponse(it, response.code()) }
                throw RestApiErrorException(
                    errorResponse?.getTitle() ?: GlobalHolder.getInstanceOrNull()
                        ?.getString(ErrorStrings.fallbackError)!!.toString(),
                    errorResponse?.getDetails(), response.code(), errorResponse?.getErrors()
                )
            }
        }
    }
}
