package app.membership.api

import au.com.sollatra.basemodule.api.proceedWithHeaders
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class AuthInterceptor(private val isMerlin: Boolean = false) : HeaderInterceptor() {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Forwards the request with this interceptor's headers and the isMerlin flag.
        return chain.proceedWithHeaders(headers(), isMerlin)
    }
}
