package app.auth3

import app.membership.di.resolvePrimaryService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that adds Authorization: Bearer token header.
 * Applied to tenants not handled by [CsnTokenInterceptor].
 */
class BearerTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val headerLabel = "Authorization"
        // Null when there is no GlobalHolder instance or no primary service; null and empty both
        // send no Authorization header.
        val bearerToken =
            au.com.sollatra.basemodule.GlobalHolder.getInstanceOrNull()
                ?.let { it.resolvePrimaryService?.token }
        val builder =
            if (bearerToken.isNullOrEmpty()) {
                // there are some scenarios where token may not be available
                original.newBuilder().removeHeader(headerLabel)
            } else {
                val currentToken =
                    au.com.sollatra.basemodule.GlobalHolder.getInstanceOrNull()
                        ?.let { it.resolvePrimaryService?.token }!!
                // header() replaces any Authorization value already set, so exactly one Bearer
                // value goes out.
                original.newBuilder().header(headerLabel, "Bearer $currentToken")
            }
        val request = builder.method(original.method, original.body).build()
        return chain.proceed(request)
    }
}
