/*
 * Posts a caller-given body map to a caller-given full URL and deserializes the response text into
 * a caller-chosen type, returning the outcome as a Result. The executor is created lazily on the
 * first call. Transport failures pass through unchanged, and exceptions from the deserializer
 * become failures.
 */
package au.com.sollatra.network.api

import au.com.sollatra.network.config.NetworkApiExecutorFactory
import au.com.sollatra.network.config.NetworkConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import io.ktor.http.HttpMethod

@Instrumented
class MerlinRefinementsApi (
    private val baseUrl: String,
    private val executorFactory: NetworkApiExecutorFactory,
    private val config: NetworkConfig
) {
    private val executor by lazy {
        executorFactory.createExecutor(config)
    }

    suspend fun <T> getVoiceSearchResults(
        url: String,
        body: Map<String, Any>,
        deserializer: (String) -> T
    ): Result<T> {
        val result = executor.makeRequest(
            method = HttpMethod.Post,
            url = url,
            body = body,
        )

        return if (result.isSuccess) {
            runCatching { deserializer(result.getOrThrow()) }
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }
}
