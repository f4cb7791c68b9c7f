/*
 * Builds one TypographyStyle with only DEFAULT keys: Roboto and Regular, then 13, 0f, 18f and 20f,
 * with null in the fifth slot. OverlineTypography uses the same values but puts underline in that
 * slot.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object FootnoteTypography {
	val footnoteStyle: TypographyStyle

	init {
		footnoteStyle = TypographyStyle(
			mapOf(
				TQBrands.DEFAULT to "Roboto",
			),
			mapOf(
				TQTypeScale.DEFAULT to 13,
			),
			mapOf(
				TQTypeScale.DEFAULT to 0f,
			),
			mapOf(
				TQBrands.DEFAULT to "Regular"
			),
			null,
			mapOf(
				TQTypeScale.DEFAULT to 18f
			),
			mapOf(
				TQTypeScale.DEFAULT to 20f

			)
		)
	}
}
