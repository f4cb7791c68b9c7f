/*
 * Builds one TypographyStyle with only DEFAULT keys: Roboto and Medium, then 20, 0f, and 34f in
 * both of the last two slots, with null in the fifth slot. Its last two values are equal, unlike
 * those of the other styles.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TitleTypography {
	val titleStyle: TypographyStyle

	init {
		titleStyle = TypographyStyle(
			mapOf(
				TQBrands.DEFAULT to "Roboto"
			),
			mapOf(
				TQTypeScale.DEFAULT to 20
			),
			mapOf(
				TQTypeScale.DEFAULT to 0f
			),
			mapOf(
				TQBrands.DEFAULT to "Medium"
			),
			null,
			mapOf(
				TQTypeScale.DEFAULT to 34f
			),
			mapOf(
				TQTypeScale.DEFAULT to 34f

			)
		)
	}
}
