/*
 * Builds OkHttp clients from one shared builder. Each call adds the config's interceptor to that
 * builder, so later clients also carry the interceptors added before them.
 */
package network.client

import au.com.sollatra.network.config.NetworkConfig
import au.com.sollatra.network.config.OkHttpClientProvider
import okhttp3.OkHttpClient

class HttpClientFactory(private val builder: OkHttpClient.Builder) : OkHttpClientProvider {

    override fun createClient(config: NetworkConfig): OkHttpClient {
        return (builder.addInterceptor(config.interceptor)
            .build())
    }
}
