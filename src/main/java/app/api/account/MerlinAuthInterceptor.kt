/*
 * Supplies an OkHttp interceptor that hands each request to the shared proceed helper, along with
 * this interceptor's flags and its isMerlin setting.
 */
package app.api.account

import au.com.sollatra.basemodule.api.proceed
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import okhttp3.Interceptor
import okhttp3.Response

class MerlinAuthInterceptor(private val isMerlin: Boolean = false) : HeaderInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response =
            proceed(chain, flags(), isMerlin)

    companion object {
        @JvmField
        val baseFlags = HeaderInterceptor.BASE_FLAGS
    }
}
