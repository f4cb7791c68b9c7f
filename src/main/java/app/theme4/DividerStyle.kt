/*
 * Holds one BoxShadowStyle in black, built from the arguments 0.1f, 3f, 0f and 1f, and created the
 * first time the object is used.
 */
package app.theme4

import androidx.compose.ui.graphics.Color
import app.design.tokens.BoxShadowStyle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object DividerStyle {
	val dividerStyle = BoxShadowStyle(
		Color.Black,
		0.1f,
		3f,
		0f,
		1f
	)
}
