/*
 * Posts a saved-items request to one fixed path under the given base url and turns the response
 * text into the caller's type. The executor is built from the config on the first request and
 * reused after that.
 */
package au.com.sollatra.network.api

import au.com.sollatra.network.config.NetworkApiExecutorFactory
import au.com.sollatra.network.config.NetworkConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import io.ktor.http.HttpMethod

@Instrumented
class MerlinSavedCarsNetworkApi(
    private val baseUrl: String,
    private val executorFactory: NetworkApiExecutorFactory,
    private val config: NetworkConfig
) {
    private val executor by lazy {
        executorFactory.createExecutor(config)
    }

    companion object {
        /**
         * This path is appended to baseUrl as it stands, so baseUrl must end with a slash.
         */
        private const val MERLIN_GET_SAVED_CARS_API_PATH = "saved-items-core/saved-items"
    }

    suspend fun <T> getMerlinSavedCarsData(
        deserializer: (String) -> T,
        queryParams: Map<String, String>,
        body: String
    ): Result<T> {
        val result = executor.makeRequest(
            method = HttpMethod.Post,
            url = "$baseUrl$MERLIN_GET_SAVED_CARS_API_PATH",
            queryParams = queryParams,
            body = body
        )

        // A request failure passes through unchanged. A deserializer that throws becomes a failed
        // Result instead of escaping the suspend call.
        return if (result.isSuccess) {
            runCatching { deserializer(result.getOrThrow()) }
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }
}
