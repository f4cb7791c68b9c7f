package au.com.sollatra.basemodule.api.utils

import com.newrelic.agent.android.instrumentation.Instrumented

import okhttp3.Interceptor

@Instrumented
abstract class HeaderInterceptor : Interceptor {
    /**
     * Adding a header with an existing name replaces its earlier value.
     */
    private val headerMap = mutableMapOf<String, String>()

    fun addHeader(
        name: String,
        value: String
    ) {
        headerMap[name] = value
    }

    /**
     * Returns the live mutable map, so callers see, and can make, later changes.
     */
    fun getHeaders() = headerMap

    /** The headers this interceptor adds, as the header helpers (proceedWithHeaders, interceptWithHeaders) take them. */
    fun headers(): Map<String, String> = headerMap
}
