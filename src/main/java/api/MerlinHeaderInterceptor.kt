/*
 * OkHttp interceptor that sends each request on through proceedWithHeaders, passing the inherited
 * headers() and the isMerlin flag, which defaults to true.
 */
package api

import au.com.sollatra.basemodule.api.proceedWithHeaders
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import okhttp3.Interceptor
import okhttp3.Response

class MerlinHeaderInterceptor(
    private val isMerlin: Boolean = true
) : HeaderInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        return proceedWithHeaders(chain, headers(), isMerlin)
    }
}
