package au.com.sollatra.belloapilibinbox.data.inbox

import au.com.sollatra.bellobasemodule.api.interceptChain
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor as InterceptorBase

import com.newrelic.agent.android.instrumentation.Instrumented

import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class InboxHttpInterceptor(
    private val acceptedLanguageHeader: String,
    private val userAgent: String?,
    private val apiKey: String? = null,
    private val apiSecret: String? = null
) : InterceptorBase() {

    /**
     * Every request goes through interceptChain with the inherited headers; a null key, secret
     * or user agent is passed on unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.interceptChain(this.apiSecret, this.acceptedLanguageHeader, this.apiKey, this.userAgent, headers())
    }
}
