/*
 * Sends one HTTP request through a shared Ktor client and turns the outcome into a Result holding
 * the body text. makeRequest fills path placeholders, adds query parameters, headers and an
 * optional JSON body, then executes. Any non-2xx status or thrown error becomes a failed Result
 * carrying an HttpException instead of escaping to the caller.
 */
package au.com.sollatra.network.config

import com.newrelic.agent.android.instrumentation.Instrumented
import io.ktor.client.HttpClient
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException

@Instrumented
class NetworkApiExecutor(
    private val httpClient: HttpClient
) {

    suspend fun makeRequest(
        method: HttpMethod,
        url: String,
        pathParams: Map<String, String> = emptyMap(),
        queryParams: Map<String, String> = emptyMap(),
        headers: Map<String, String> = emptyMap(),
        body: Any? = null
    ): Result<String> {
        return try {
            // Replace path parameters in URL
            var resolvedUrl = url
            // Each "{key}" occurrence is replaced literally, with no URL encoding; for example
            // /users/{id} with id=42 becomes /users/42, and placeholders without a matching key
            // stay in the URL.
            pathParams.forEach { (key, value) ->
                resolvedUrl = resolvedUrl.replace("{$key}", value)
            }

            // Build the request
            val request = httpClient.prepareRequest {
                url(resolvedUrl)
                this.method = method
                // Overrides the client-wide expectSuccess, so error statuses come back as
                // responses and their bodies can be read below.
                expectSuccess = false

                // Add query parameters
                url {
                    // Runs after url(resolvedUrl) has parsed the string, so these parameters are
                    // appended to any query already in it.
                    addQueryParams(queryParams, this)
                }

                // Add headers
                addHeaders(headers, this.headers)

                // Add body if present
                if (body != null) contentType(ContentType.Application.Json) // JSON: the client's content negotiation writes a map body
                body?.let { setBody(it) }
            }

            // Execute the request
            val response: HttpResponse = request.execute()

            // Handle response
            if (response.status.isSuccess()) {
                val responseBody = response.bodyAsText()
                Result.success(responseBody)
            } else {
                val errorBody = response.bodyAsText()
                // The failure carries the real status code and the server's error body.
                Result.failure(HttpException(response.status.value, errorBody))
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into an ordinary failure.
            throw e
        } catch (e: Exception) {
            // Status 0 marks errors that have no HTTP status, such as connection failures that
            // outlast the retries.
            Result.failure(HttpException(0, e.message ?: ""))
        }
    }

    private fun addQueryParams(queryParams: Map<String, String>, builder: URLBuilder) {
        queryParams.forEach { (key, value) ->
            builder.parameters.append(key, value)
        }
    }

    private fun addHeaders(headers: Map<String, String>, builder: HeadersBuilder) {
        headers.forEach { (key, value) ->
            builder.append(key, value)
        }
    }
}
