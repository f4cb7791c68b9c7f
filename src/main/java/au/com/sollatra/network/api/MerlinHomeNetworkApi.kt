/*
 * Fetches the home page payload with an HTTP GET and passes the raw response text to a
 * caller-supplied deserializer, returning the outcome as a Result. Both calls share one executor
 * and hit the same endpoint; the refresh call adds an event query parameter. Transport failures
 * pass through unchanged, while exceptions thrown by the deserializer are caught and returned as
 * failures.
 */
package au.com.sollatra.network.api

import au.com.sollatra.network.config.NetworkApiExecutorFactory
import au.com.sollatra.network.config.NetworkConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import io.ktor.http.HttpMethod

@Instrumented
class MerlinHomeNetworkApi(
    private val baseUrl: String,
    private val executorFactory: NetworkApiExecutorFactory,
    private val config: NetworkConfig
) {
    /**
     * The executor is built on first use, so constructing this class never calls the factory, and
     * any creation error is thrown at the first request.
     */
    private val executor by lazy {
        executorFactory.createExecutor(config)
    }

    companion object {
        private const val MERLIN_HOME_API_PAGE_NAME = "homepage-core"
        private const val EVENT_REFRESH_MESSAGE_ICON = "refresh-message-icon"
    }

    suspend fun <T> getMerlinHomeData(
        deserializer: (String) -> T
    ): Result<T> {
        // No separator is inserted, so baseUrl must already end with the path delimiter.
        val result = executor.makeRequest(
            method = HttpMethod.Get,
            url = "$baseUrl$MERLIN_HOME_API_PAGE_NAME"
        )

        return if (result.isSuccess) {
            runCatching { deserializer(result.getOrThrow()) }
        } else {
            // When isSuccess is false, exceptionOrNull is non-null, so the !! cannot throw;
            // rewrapping only changes the Result type from String to T.
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    suspend fun <T> getMerlinHomeRefreshMessageIcon(
        deserializer: (String) -> T
    ): Result<T> {
        val result = executor.makeRequest(
            method = HttpMethod.Get,
            url = "$baseUrl$MERLIN_HOME_API_PAGE_NAME",
            queryParams = mapOf(
                "event" to EVENT_REFRESH_MESSAGE_ICON
            )
        )

        return if (result.isSuccess) {
            runCatching { deserializer(result.getOrThrow()) }
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }
}
