/*
 * Describes one black shadow at 0.1 opacity with radius 8f, a y offset of 4f and no x offset, so
 * the radius is twice the offset.
 */
package app.theme4

import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.tokens.BoxShadowStyle
import androidx.compose.ui.graphics.Color

@Instrumented
object ShapeTokensSmall {
    val tokens: BoxShadowStyle =
            BoxShadowStyle(
                    color = Color.Black,
                    opacity = 0.1f,
                    radius = 8.0f,
                    x = 0.0f,
                    y = 4.0f,
            )
}
