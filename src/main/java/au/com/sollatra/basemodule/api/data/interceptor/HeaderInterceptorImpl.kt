package au.com.sollatra.basemodule.api.data.interceptor

import au.com.sollatra.basemodule.api.proceedWithHeaders
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The plain header interceptor: each request carries the app's shared headers and the ones added to this
 * interceptor (app version, OS, ...), for the non-Merlin APIs.
 */
open class HeaderInterceptorImpl : HeaderInterceptor() {
    override fun intercept(chain: Interceptor.Chain): Response = proceedWithHeaders(chain, headers(), false)
}
