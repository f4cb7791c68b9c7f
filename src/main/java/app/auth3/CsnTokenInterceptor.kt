/*
 * Sets the X-CSN-TOKEN header on each OkHttp request to the primary service token found through
 * GlobalHolder, or removes that header when no token is found, then sends the request down the
 * chain.
 */
package app.auth3

import app.membership.di.resolvePrimaryService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that adds the CSN token as a custom header.
 */
class CsnTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val csnToken = au.com.sollatra.basemodule.GlobalHolder.getInstanceOrNull()
            ?.let { it.resolvePrimaryService?.token }
        // A missing GlobalHolder instance, a null service or an empty token all take the removal
        // branch, so the request is sent without the header.
        val builder =
            if (csnToken.isNullOrEmpty()) {
                // there are some scenarios where CSN token may not be available
                original.newBuilder().removeHeader(CSN_TOKEN_HEADER)
            } else {
                val currentToken =
                    au.com.sollatra.basemodule.GlobalHolder.getInstanceOrNull()
                        ?.let { it.resolvePrimaryService?.token }!!
                original.newBuilder().header(CSN_TOKEN_HEADER, currentToken)
            }
        val request = builder.method(original.method, original.body).build()
        return chain.proceed(request)
    }

    companion object {
        private const val CSN_TOKEN_HEADER = "X-CSN-TOKEN"
    }
}
