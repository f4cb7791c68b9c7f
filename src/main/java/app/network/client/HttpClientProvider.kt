/*
 * Builds a Ktor HttpClient on the OkHttp engine, configured through a chain of private helpers.
 * createClient hands the config block to configureClient, which turns on expectSuccess and
 * installs JSON content negotiation and timeouts. Because expectSuccess is true, non-2xx responses
 * throw instead of being returned. Requests time out after 60 seconds and connection attempts
 * after 15.
 */
package app.network.client

import com.newrelic.agent.android.instrumentation.Instrumented
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

@Instrumented
abstract class HttpClientProvider {
    companion object {
        /**
         * Each call builds a new client with its own engine, and closing it is up to the caller.
         */
        fun createClient(): HttpClient {
            return HttpClient(OkHttp) {
                configureClient(this)
            }
        }

        private fun configureClient(client: HttpClientConfig<OkHttpConfig>) {
            client.apply {
                expectSuccess = true

                install(ContentNegotiation) {
                    installContentNegotiation(this)
                }
                install(HttpTimeout) {
                    configureTimeouts(this)
                }
            }
        }

        private fun installContentNegotiation(plugin: ContentNegotiationConfig) {
            plugin.json(Json {
                configureJson(this)
            })
        }

        private fun configureJson(json: JsonBuilder) {
            json.apply {
                // Response fields that the models lack are skipped instead of failing decoding.
                ignoreUnknownKeys = true
                useAlternativeNames = true
            }
        }

        private fun configureTimeouts(plugin: HttpTimeoutConfig) {
            plugin.apply {
                requestTimeoutMillis = 60_000L
                connectTimeoutMillis = 15_000L
            }
        }
    }
}
