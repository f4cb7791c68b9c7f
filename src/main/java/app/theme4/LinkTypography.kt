/*
 * Builds one TypographyStyle with only DEFAULT keys: Roboto and Regular, then 15, 0f, 20f and 23f,
 * with underline in the fifth slot. It matches SubtitleTypography except for that underline entry.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object LinkTypography {
	val linkStyle: TypographyStyle

	init {
		linkStyle = TypographyStyle(
			mapOf(
				TQBrands.DEFAULT to "Roboto"
			),
			mapOf(
				TQTypeScale.DEFAULT to 15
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
				TQTypeScale.DEFAULT to 20f
			), mapOf(
				TQTypeScale.DEFAULT to 23f
			)
		)
	}
}
