/*
 * Builds one TypographyStyle with only DEFAULT keys: Roboto and Bold, then 15, 0f, 20f and 23f,
 * with null in the fifth slot. It differs from SubtitleTypography only in using Bold instead of
 * Regular.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object HeadingTypography {
	val headingStyle: TypographyStyle

	init {
		headingStyle = TypographyStyle(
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
				TQBrands.DEFAULT to "Bold"
			),
			null,
			mapOf(
				TQTypeScale.DEFAULT to 20f
			), mapOf(
				TQTypeScale.DEFAULT to 23f
			)
		)
	}
}
