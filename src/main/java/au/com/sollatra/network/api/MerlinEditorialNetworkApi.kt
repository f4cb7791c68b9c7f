/*
 * Fetches one editorial detail record by id and turns the raw response body into a type the caller
 * chooses. The executor is built from the factory and config on the first request, then reused.
 * Its result is folded so transport failures pass through unchanged, and deserializer exceptions
 * become failures instead of escaping.
 */
package au.com.sollatra.network.api

import au.com.sollatra.network.config.NetworkApiExecutor
import au.com.sollatra.network.config.NetworkApiExecutorFactory
import au.com.sollatra.network.config.NetworkConfig
import io.ktor.http.HttpMethod

class MerlinEditorialNetworkApi(
    private val baseUrl: String,
    private val executorFactory: NetworkApiExecutorFactory,
    private val config: NetworkConfig
) {
    /**
     * by lazy is synchronized by default, so concurrent first calls still create a single
     * executor.
     */
    private val executor: NetworkApiExecutor by lazy {
        executorFactory.createExecutor(config)
    }

    suspend fun <T> getMerlinEditorialDetail(
        networkId: String,
        deserializer: (String) -> T
    ): Result<T> {
        // baseUrl is joined without a separator, so it needs a trailing slash; networkId travels
        // in the path and as a query parameter.
        return executor.makeRequest(
            method = HttpMethod.Get,
            url = "${baseUrl}details/$networkId",
            queryParams = mapOf(
                "networkId" to networkId,
            )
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

    companion object
}
