/*
 * Sends the membership token as a plain X-CSN-TOKEN header, with no Bearer prefix, and removes
 * that header when no token is available. As in the Bearer variant, the token is read per request
 * through GlobalHolder, and the rebuilt request goes through OkHttp3Instrumentation before being
 * passed down the chain.
 */
package app.auth.interceptor

import au.com.sollatra.basemodule.GlobalHolder
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import di.getGlobalMembershipService
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CsnTokenInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val token = GlobalHolder.getInstanceOrNull()?.let {
            it.getGlobalMembershipService()?.token
        }

        val builder = request.newBuilder()

        // A missing app instance, a missing membership service or an empty token all strip the
        // header, so no blank token is sent.
        return if (!token.isNullOrEmpty()) {
            // header() overwrites any X-CSN-TOKEN already on the request, so at most one value is
            // sent.
            builder.header(
                "X-CSN-TOKEN",
                GlobalHolder.getInstanceOrNull()
                    ?.let { it.getGlobalMembershipService()?.token }!!
            )
                .method(request.method, request.body)
            chain.proceed(OkHttp3Instrumentation.build(builder))
        } else {
            builder.removeHeader("X-CSN-TOKEN")
                .method(request.method, request.body)
            chain.proceed(OkHttp3Instrumentation.build(builder.removeHeader("X-CSN-TOKEN")))
        }
    }
}
