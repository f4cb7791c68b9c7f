/*
 * Alignment a TextStyling gives its text; Start is the default.
 */
package au.com.sollatra.basemodule.compose.utils.styling

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TextAlignment {
    Left,
    Right,
    Center,
    Justify,
    Start,
    End
}
