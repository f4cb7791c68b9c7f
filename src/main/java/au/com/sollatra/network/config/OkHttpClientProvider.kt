/*
 * A single abstract method lets a lambda build the OkHttp client for each config.
 */
package au.com.sollatra.network.config

import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.OkHttpClient

@Instrumented
fun interface OkHttpClientProvider {
    fun createClient(config: NetworkConfig): OkHttpClient
}
