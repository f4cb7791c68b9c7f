package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.basemodule.api.interceptWithHeaders
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import au.com.sollatra.basemodule.util.NameModules

import com.newrelic.agent.android.instrumentation.Instrumented

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the shared request headers through interceptWithHeaders, passing this interceptor's
 * headers() and both constructor values.
 */
@Instrumented
class RetailApiInterceptor(
    private val isMerlin: Boolean = false,
    private val nameModules: NameModules? = null
) : HeaderInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response = interceptWithHeaders(chain, headers(), isMerlin, nameModules)
}
