/*
 * Builds Ktor clients on top of a copy of a caller-supplied OkHttp client. Each client gets a
 * user-agent rewrite, a default JSON Accept header, tolerant JSON parsing, timeouts, retries on
 * exceptions and, only when asked, full logging. createClient hands the builder block to
 * configureClient, which calls one small helper per engine setting or plugin. All configuration
 * happens inside the HttpClient builder, so each call yields an independent client.
 */
package au.com.sollatra.network.config

import com.newrelic.agent.android.instrumentation.Instrumented
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

@Instrumented
object HttpClientFactory {
    fun createClient(
        enableNetworkLogs: Boolean,
        legacyOkHttpClient: OkHttpClient // Pass the configured OkHttpClient
    ): HttpClient = HttpClient(OkHttp) {
        configureClient(enableNetworkLogs, legacyOkHttpClient, this)
    }

    private fun configureClient(
        enableNetworkLogs: Boolean,
        legacyOkHttpClient: OkHttpClient,
        config: HttpClientConfig<OkHttpConfig>
    ) {
        with(config) {
            // Non-2xx statuses throw by default for this client; a single request can switch this
            // off, as NetworkApiExecutor does.
            expectSuccess = true

            engine {
                configureEngine(legacyOkHttpClient, this)
            }

            defaultRequest {
                configureDefaultRequest(this)
            }

            install(ContentNegotiation) {
                configureContentNegotiation(this)
            }

            install(HttpTimeout) {
                configureTimeout(this)
            }

            install(HttpRequestRetry) {
                configureRetry(this)
            }

            // Logging is installed only when enabled, and then at level ALL, so headers and bodies
            // are all passed to NetworkLogger.
            if (enableNetworkLogs) {
                install(Logging) {
                    configureLogging(this)
                }
            }
        }
    }

    private fun configureEngine(
        legacyOkHttpClient: OkHttpClient,
        engine: OkHttpConfig
    ) {
        // newBuilder leaves the passed client unchanged, while the copy shares its connection
        // pool, dispatcher and existing interceptors; the user-agent interceptor is added after
        // those.
        engine.preconfigured = legacyOkHttpClient
            .newBuilder()
            .addInterceptor(UserAgentInterceptor()).build()
    }

    private fun configureDefaultRequest(builder: DefaultRequest.DefaultRequestBuilder) {
        builder.header(HttpHeaders.Accept, "application/json")
    }

    private fun configureContentNegotiation(config: ContentNegotiationConfig) {
        config.json(Json {
            configureJson(this)
        })
    }

    private fun configureJson(builder: JsonBuilder) {
        with(builder) {
            // Unknown JSON fields are skipped, lenient parsing accepts loosely formatted input
            // such as unquoted strings, and coercion replaces nulls or unknown enum values with
            // the property default where one exists.
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
        }
    }

    private fun configureTimeout(config: HttpTimeoutConfig) {
        with(config) {
            // The request limit covers the whole call; the socket limit covers inactivity between
            // data packets.
            requestTimeoutMillis = 15_000  // 15 seconds
            socketTimeoutMillis = 30_000   // 30 seconds
        }
    }

    private fun configureRetry(config: HttpRequestRetryConfig) {
        with(config) {
            // A request that throws is retried up to three times, four attempts in all, with
            // exponentially growing waits between them.
            retryOnException(maxRetries = 3)
            exponentialDelay()
        }
    }

    private fun configureLogging(config: LoggingConfig) {
        with(config) {
            logger = NetworkLogger()
            level = LogLevel.ALL
        }
    }

    @Instrumented
    class UserAgentInterceptor : Interceptor {
        /**
         * OkHttp matches header names without regard to case, so removeHeader drops every
         * User-Agent variant, and header() returns the last value, which is re-added once. For
         * example, User-Agent: app/1 leaves as user-agent: app/1, and a request without one gets
         * none.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            val userAgent = originalRequest.header("User-Agent")
            val requestBuilder = originalRequest.newBuilder()
                .removeHeader("User-Agent") // Remove to prevent multiple User-Agent headers
            if (userAgent != null) {
                // Re-add the header under a lowercase name
                requestBuilder.header("user-agent", userAgent)
            }
            return chain.proceed(requestBuilder.build())
        }
    }
}
