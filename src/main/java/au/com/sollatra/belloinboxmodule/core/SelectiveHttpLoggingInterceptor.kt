/*
 * Chooses between two OkHttp logging interceptors for each request: multipart requests are logged
 * with headers only, all others with full bodies. The chosen logger proceeds the chain itself, so
 * each request goes through one proceed call.
 */
package au.com.sollatra.belloinboxmodule.core

import com.newrelic.agent.android.instrumentation.Instrumented

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

@Instrumented
class SelectiveHttpLoggingInterceptor : Interceptor {

    private val bodyLogger = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    private val headersLogger = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).apply {
        level = HttpLoggingInterceptor.Level.HEADERS
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Multipart bodies are only logged with headers
        val isMultipart = request.body?.contentType()?.type == "multipart"

        return if (isMultipart) {
            headersLogger.intercept(chain)
        } else {
            bodyLogger.intercept(chain)
        }
    }
}
