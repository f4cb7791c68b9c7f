/*
 * Builds one TypographyStyle with only DEFAULT keys: Roboto and Regular, then 13, 0f, 18f and 20f,
 * with underline in the fifth slot. It matches FootnoteTypography except for that underline entry.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object OverlineTypography {
	val overlineStyle: TypographyStyle

	init {
		overlineStyle = TypographyStyle(
			mapOf(
				TQBrands.DEFAULT to "Roboto"
			),
			mapOf(
				TQTypeScale.DEFAULT to 13
			),
			mapOf(
				TQTypeScale.DEFAULT to 0f
			),
			mapOf(
				TQBrands.DEFAULT to "Regular"
			),
			mapOf(
				TQTypeScale.DEFAULT to "underline"
			),
			mapOf(
				TQTypeScale.DEFAULT to 18f
			), mapOf(TQTypeScale.DEFAULT to 20f)
		)
	}


}
