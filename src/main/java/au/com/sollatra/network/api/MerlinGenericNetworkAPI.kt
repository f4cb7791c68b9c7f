/*
 * Sends GET or POST requests to a URL and headers the caller gives, and maps the response body
 * through a deserializer the caller supplies. Both methods share one lazily created executor and
 * the same result handling. An executor failure is returned unchanged, and anything the
 * deserializer throws is caught and returned as a failure.
 */
package au.com.sollatra.network.api

import au.com.sollatra.network.config.NetworkApiExecutor
import au.com.sollatra.network.config.NetworkApiExecutorFactory
import au.com.sollatra.network.config.NetworkConfig
import io.ktor.http.HttpMethod

class MerlinGenericNetworkAPI(
    private val executorFactory: NetworkApiExecutorFactory,
    private val config: NetworkConfig
) {
    private val executor: NetworkApiExecutor by lazy {
        executorFactory.createExecutor(config)
    }

    suspend fun <T> getFormGeneric(
        url: String,
        headers: Map<String, String>,
        deserializer: (String) -> T
    ): Result<T> {
        return executor.makeRequest(
            method = HttpMethod.Get,
            url = url,
            headers = headers
        ).fold(
            onSuccess = { responseBody ->
                try {
                    // Catching here means parse errors reach the caller inside the Result rather
                    // than being thrown from the suspend call.
                    val deserializedResponse = deserializer(responseBody)
                    Result.success(deserializedResponse)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            },
            onFailure = { error ->
                Result.failure(error)
            }
        )
    }

    suspend fun <T> postFormGeneric(
        url: String,
        body: String,
        headers: Map<String, String>,
        deserializer: (String) -> T
    ): Result<T> {
        // Same flow as getFormGeneric, with the body string added to the request. This method adds
        // no headers of its own, so the caller must pass any the server needs.
        return executor.makeRequest(
            method = HttpMethod.Post,
            url = url,
            headers = headers,
            body = body
        ).fold(
            onSuccess = { responseBody ->
                try {
                    val deserializedResponse = deserializer(responseBody)
                    Result.success(deserializedResponse)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            },
            onFailure = { error ->
                Result.failure(error)
            }
        )
    }
}
