/*
 * Builds an executor for a config by asking the provider for an OkHttp client and wrapping it in a
 * new Ktor client that uses the config's logging flag.
 */
package au.com.sollatra.network.config

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NetworkApiExecutorFactory(private val httpClientProvider: OkHttpClientProvider) {
    fun createExecutor(config: NetworkConfig): NetworkApiExecutor =
        NetworkApiExecutor(
            HttpClientFactory.createClient(
                config.isNetworkLogsEnabled, httpClientProvider.createClient(config)
            )
        )
}
