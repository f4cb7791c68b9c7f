/*
 * Attaches the stored tokens to each outgoing OkHttp request as custom headers, but only while the
 * orchestrator reports the GLOBAL_IDENTITY migration state. In any other state the request goes
 * out untouched. Tokens are read fresh on every request, so a refreshed token is used by the next
 * call without rebuilding the client.
 */
package au.com.sollatra.authentication.network

import au.com.sollatra.authentication.base.AuthenticationOrchestrator
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.Response
import au.com.sollatra.authentication.logging.AppLogger

@Instrumented
class AuthHeaderInterceptor(private val authManager: AuthenticationOrchestrator): Interceptor {

    companion object {
        private val logTag: String = AuthHeaderInterceptor::class.java.getSimpleName()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        AppLogger.debug(logTag, "intercept() called for URL: ${request.url}")

        // Any other state skips all three headers, so no token lookup happens at all.
        if (authManager.getMigrationState() != AuthenticationOrchestrator.MigrationState.GLOBAL_IDENTITY) {
            return chain.proceed(request)
        }

        val updatedRequest = request.newBuilder()

        // A null or blank token just omits its header; for example, with only an access token
        // stored, only X-GLIDE-AC is sent and the request still proceeds.
        mapOf(
            "X-GLIDE-AC" to authManager.getToken(AuthenticationOrchestrator.TokenType.ACCESS_TOKEN),
            "X-GLIDE-RT" to authManager.getToken(AuthenticationOrchestrator.TokenType.REFRESH_TOKEN),
            "X-GLIDE-ID" to authManager.getToken(AuthenticationOrchestrator.TokenType.ID_TOKEN)
        ).forEach { (headerName, token) ->
            if (!token.isNullOrBlank()){
                AppLogger.debug(logTag, "Adding authorization header $headerName")
                updatedRequest.addHeader(headerName, token)
            } else {
                AppLogger.debug(logTag, "No token available, proceeding without authorization header $headerName")
            }
        }

        val newRequest = updatedRequest.build()
        val response = chain.proceed(newRequest)

        AppLogger.debug(logTag, "Response code: ${response.code}")

        return response
    }

}
