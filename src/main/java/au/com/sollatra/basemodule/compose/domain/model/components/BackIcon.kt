/*
 * Names the two icon choices for a back control: back or close.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class BackIcon {
    BACK,
    CLOSE
}
