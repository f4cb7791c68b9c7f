/*
 * Shorthand for ComponentSize: one choice that wraps or fills both axes.
 */
package au.com.sollatra.basemodule.compose.utils.styling

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SizeInit {
    WRAP_CONTENT,
    FILL_MAX_SIZE
}
