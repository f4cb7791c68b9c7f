/*
 * Font families a TextStyling can select; getTextStyle maps each one to a Fonts entry.
 */
package au.com.sollatra.bellobasemodule.compose.utils.styling

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class FontFamily {
    OpenSans,
    Roboto
}
