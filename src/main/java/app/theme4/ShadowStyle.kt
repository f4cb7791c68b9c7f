/*
 * Defines one BoxShadowStyle: black at 0.1 opacity, radius 8, with x 0 and y 4.
 */
package app.theme4

import androidx.compose.ui.graphics.Color
import app.design.tokens.BoxShadowStyle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ShadowStyle {
    val shadow =
        BoxShadowStyle(
            color = Color.Black,
            opacity = 0.1f,
            radius = 8f,
            x = 0f,
            y = 4f,
        )
}
