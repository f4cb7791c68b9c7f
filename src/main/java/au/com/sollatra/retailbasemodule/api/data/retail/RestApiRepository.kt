package au.com.sollatra.retailbasemodule.api.data.retail

import retrofit2.HttpException
import retrofit2.Response

/**
 * Base of the repositories that call the retail API for a whole response: executeRequest gives a
 * successful answer's body and throws for an error answer (HttpException) or an empty body.
 */
abstract class RestApiRepository {

    protected suspend fun <T> executeRequest(call: suspend () -> Response<T>): T {
        val response = call()
        if (!response.isSuccessful) throw HttpException(response)
        return response.body() ?: throw IllegalStateException("Empty response body")
    }
}
