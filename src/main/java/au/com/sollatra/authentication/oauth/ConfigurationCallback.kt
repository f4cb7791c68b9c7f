/*
 * Bridges AppAuth's discovery-fetch callback to a waiting coroutine. An error is logged and
 * resumed as null; otherwise the fetched configuration is resumed. The suspended caller therefore
 * never receives an exception from the fetch itself.
 */
package au.com.sollatra.authentication.oauth

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceConfiguration
import au.com.sollatra.authentication.logging.AppLogger

@Instrumented
internal class ConfigurationCallback(
    private val continuation: CancellableContinuation<AuthorizationServiceConfiguration?>,
) : AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
    override fun onFetchConfigurationCompleted(
        serviceConfiguration: AuthorizationServiceConfiguration?,
        ex: AuthorizationException?,
    ) {
        // The exception is checked first, so a non-null exception yields null even if a
        // configuration was also passed.
        if (ex != null) {
            AppLogger.warn("AuthorizationServiceManager", "Failed to fetch configuration", ex)
            continuation.resume(null)
        } else {
            AppLogger.debug("AuthorizationServiceManager", "Configuration fetched successfully")
            continuation.resume(serviceConfiguration)
        }
    }
}
