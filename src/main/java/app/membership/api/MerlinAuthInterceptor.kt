package app.membership.api

import au.com.sollatra.basemodule.api.proceedWithAuthHeaders
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class MerlinAuthInterceptor(private val isMerlin: Boolean = false) : HeaderInterceptor() {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Adds auth headers built from the fixed key, the client ID and the inherited
        // headers(), then forwards the request.
        return proceedWithAuthHeaders(
            chain = chain,
            key = "YOUR_API_KEY",
            clientID = "YOUR_CLIENT_ID",
            headers = headers(),
        )
    }
}
