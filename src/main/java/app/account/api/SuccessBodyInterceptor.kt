/*
 * OkHttp interceptor that forwards each request unchanged and may rewrite only the response it
 * gets back.
 */
package app.account.api

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.net.HttpURLConnection

/**
 * Turns successful 204 responses into 200 responses with a success body.
 */
class SuccessBodyInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Failed responses, and successful ones with any other code, are returned as they came.
        var response = chain.proceed(request)
        if (response.isSuccessful) {
            if (response.code == 204 || response.code == 205) {
                if (response.code == HttpURLConnection.HTTP_NO_CONTENT) {
                    // A 204 carries no body. Giving it one and the code 200 lets callers that
                    // declare a response type receive something to parse.
                    val body = "{ result: \"success\" }".toResponseBody("text/plain".toMediaType())
                    response = response.newBuilder().code(HttpURLConnection.HTTP_OK).body(body).build()
                }
            }
        }
        return response
    }
}
