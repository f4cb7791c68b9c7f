/*
 * Gives three background modes that LoadingViewComponent switches on.
 */
package au.com.sollatra.basemodule.compose.utils.base

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class LoaderBackgroundConfig {
    FULLSCREEN,
    FIXED_SIZE,
    NONE;
}
