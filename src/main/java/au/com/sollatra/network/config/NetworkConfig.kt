/*
 * Supplies an OkHttp interceptor and the flag that turns on Ktor request logging.
 */
package au.com.sollatra.network.config

import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor

@Instrumented
interface NetworkConfig {
    val interceptor: Interceptor
    val isNetworkLogsEnabled: Boolean
}
