/*
 * Declares one accessor that hands out the shared DeepLinkViewModel used as session state.
 */
package app.network.module

import app.notification.deeplink.DeepLinkViewModel
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface DependencyProvider {
    fun getSessionState(): DeepLinkViewModel
}
