/*
 * Lists four custom slider parts as plain enum constants with no state.
 */
package unnamed

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class CustomSliderComponents {
    SLIDER,
    LABEL,
    INDICATOR,
    THUMB
}
