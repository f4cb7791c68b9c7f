/*
 * Declares what a host supplies: environment, API key, app version, an OkHttp interceptor, an
 * IxbeNia flag, and callback-based service requests.
 */
package app.config4

import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor

@Instrumented
interface AppConfig {
    fun getEnvironment(): String
    fun getApiKey(): String
    fun requestService(
        service: String,
        url: String,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    )
    fun getAppVersion(): String
    fun getInterceptor(): Interceptor

    fun isIxbeNiaEnabled(): Boolean
}
