/*
 * Exposes a composable lambda with an empty body, so invoking it renders nothing.
 */
package au.com.sollatra.globalapp.ui.authentication

import androidx.compose.runtime.Composable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object AuthenticationComposables {
    val composable = @Composable {}
}
