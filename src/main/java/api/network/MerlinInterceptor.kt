/*
 * Adds the headers() from this HeaderInterceptor to every OkHttp request through
 * interceptWithHeaders, passing along the isMerlin flag fixed at construction.
 */
package api.network

import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import au.com.sollatra.basemodule.api.interceptWithHeaders
import okhttp3.Interceptor
import okhttp3.Response

class MerlinInterceptor(private val isMerlin: Boolean = false) : HeaderInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        return interceptWithHeaders(chain, headers(), isMerlin)
    }
}
