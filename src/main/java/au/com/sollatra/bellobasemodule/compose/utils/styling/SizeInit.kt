/*
 * Two sizing choices: wrapping the content or filling the maximum size.
 */
package au.com.sollatra.bellobasemodule.compose.utils.styling

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SizeInit {
    WRAP_CONTENT,
    FILL_MAX_SIZE
}
