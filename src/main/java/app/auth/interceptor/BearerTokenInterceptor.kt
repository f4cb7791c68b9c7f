/*
 * Adds a Bearer Authorization header to each OkHttp request when the membership service holds a
 * token, and removes the header when it does not. The token is looked up through GlobalHolder on
 * every call, so a login or logout applies from the next request without rebuilding the client.
 */
package app.auth.interceptor

import au.com.sollatra.basemodule.GlobalHolder
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import di.getGlobalMembershipService
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BearerTokenInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val token = GlobalHolder.getInstanceOrNull()?.let {
            it.getGlobalMembershipService()?.token
        }

        val builder = request.newBuilder()

        // A missing app instance, a missing membership service or an empty token all remove
        // the Authorization header rather than sending "Bearer ".
        return if (!token.isNullOrEmpty()) {
            // header() replaces any Authorization value the caller already set, so a token of abc
            // is sent as exactly one header, Bearer abc.
            builder.header("Authorization", "Bearer ${GlobalHolder.getInstanceOrNull()?.let { it.getGlobalMembershipService()?.token }!!}")
                .method(request.method, request.body)
            chain.proceed(OkHttp3Instrumentation.build(builder))
        } else {
            builder.removeHeader("Authorization")
                .method(request.method, request.body)
            chain.proceed(OkHttp3Instrumentation.build(builder.removeHeader("Authorization")))
        }
    }
}
