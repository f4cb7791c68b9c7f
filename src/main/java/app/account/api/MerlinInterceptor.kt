/*
 * OkHttp interceptor that delegates to proceedWithHeaders, passing its priority and the isMerlin
 * flag, which defaults to false.
 */
package app.account.api

import au.com.sollatra.basemodule.api.proceedWithHeaders
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import okhttp3.Interceptor
import okhttp3.Response

class MerlinInterceptor @JvmOverloads constructor(
    private val isMerlin: Boolean = false
) : HeaderInterceptor() {
    companion object {
        @JvmField
        val defaultPriority: Int = HeaderInterceptor.DEFAULT_PRIORITY
    }

    override fun intercept(chain: Interceptor.Chain): Response  {
        return proceedWithHeaders(chain, priority(), isMerlin)
    }
}
