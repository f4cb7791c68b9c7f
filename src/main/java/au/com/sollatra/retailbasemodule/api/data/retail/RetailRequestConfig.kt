package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.GlobalHolder
import okhttp3.Interceptor
import okhttp3.Response
import preferences.ColorModePreferences
import javax.inject.Inject

/**
 * The last step of a retail API request: it asks for JSON unless the request says otherwise, and sends the AWS
 * WAF token (the provider's current one, else the one refreshWafToken stored) so the request passes the
 * firewall in front of the APIs.
 */
class RetailRequestConfig @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header(ACCEPT) == null) builder.header(ACCEPT, JSON)
        // The stored token lives in the app's preferences, so it is read only once the application is up.
        val token = AppContext.wafTokenProvider?.token?.value
            ?: GlobalHolder.getInstanceOrNull()?.let { ColorModePreferences.storedWafToken }
        if (!token.isNullOrEmpty()) builder.header(WAF_TOKEN, token)
        return chain.proceed(builder.build())
    }

    companion object {
        const val ACCEPT = "Accept"
        const val JSON = "application/json"
        const val WAF_TOKEN = "x-aws-waf-token"
    }
}
