/*
 * Bridges AppAuth's token-request callback to a suspended coroutine. It resumes with the
 * TokenResponse on success, and with null after logging an error when AppAuth reports an
 * exception.
 */
package au.com.sollatra.authentication.oauth

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse
import au.com.sollatra.authentication.logging.AppLogger

@Instrumented
internal class TokenExchangeCallback(
    private val continuation: CancellableContinuation<TokenResponse?>,
) : AuthorizationService.TokenResponseCallback {
    override fun onTokenRequestCompleted(
        response: TokenResponse?,
        ex: AuthorizationException?,
    ) {
        // Checking the exception first means any reported error gives null, whatever the response
        // argument holds.
        if (ex != null) {
            AppLogger.error("AuthorizationServiceManager", "Token exchange failed", ex)
            continuation.resume(null)
        } else {
            AppLogger.debug("AuthorizationServiceManager", "Token exchange successful")
            continuation.resume(response)
        }
    }
}
