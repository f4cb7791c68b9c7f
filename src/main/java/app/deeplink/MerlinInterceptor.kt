/*
 * Adds the headers from headers() to each request and passes the isMerlin flag, which defaults to
 * false, on to proceedWithHeaders.
 */
package app.deeplink

import au.com.sollatra.basemodule.api.proceedWithHeaders
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import okhttp3.Interceptor
import okhttp3.Response

class MerlinInterceptor(private val isMerlin: Boolean = false) : HeaderInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response =
        proceedWithHeaders(chain, headers(), isMerlin)
}
