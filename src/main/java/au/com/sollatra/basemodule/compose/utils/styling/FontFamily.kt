/*
 * The font families a TextStyling picks from, OpenSans by default.
 */
package au.com.sollatra.basemodule.compose.utils.styling

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class FontFamily {
    OpenSans,
    Roboto
}
