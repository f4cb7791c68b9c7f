/*
 * Describes one black shadow at 0.1 opacity with a 16f radius, offset 8f on y and 0 on x; radius
 * and offset are each double those in ShapeTokensSmall.
 */
package app.theme4

import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.tokens.BoxShadowStyle
import androidx.compose.ui.graphics.Color

@Instrumented
object ShapeTokensLarge {
    val tokens: BoxShadowStyle =
            BoxShadowStyle(
                    color = Color.Black,
                    opacity = 0.1f,
                    radius = 16.0f,
                    x = 0.0f,
                    y = 8.0f,
            )
}
