/*
 * Builds one TypographyStyle with only DEFAULT keys: Roboto and Regular, then 15, 0f, 20f and 23f,
 * with null in the fifth slot. LinkTypography uses the same values but puts underline in that
 * slot.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object SubtitleTypography {
	val subtitleStyle: TypographyStyle

	init {
		subtitleStyle = TypographyStyle(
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
			null,
			mapOf(
				TQTypeScale.DEFAULT to 20f
			), mapOf(
				TQTypeScale.DEFAULT to 23f
			)
		)
	}
}
