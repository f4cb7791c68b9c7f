/*
 * Builds one TypographyStyle from seven positional arguments, each keyed only by DEFAULT. The
 * brand maps hold Roboto and Regular, the scale maps hold 11, 0f, 15f and 17f, and the fifth slot
 * is null.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object CaptionTypography {
	val captionStyle: TypographyStyle

	/**
	 * Runs the first time the object is used, so captionStyle is always set before it is read.
	 */
	init {
		captionStyle = TypographyStyle(
			mapOf(
				TQBrands.DEFAULT to "Roboto",
			),
			mapOf(
				TQTypeScale.DEFAULT to 11,
			),
			mapOf(
				TQTypeScale.DEFAULT to 0f,
			),
			mapOf(
				TQBrands.DEFAULT to "Regular"
			),
			null,
			mapOf(
				TQTypeScale.DEFAULT to 15f
			),
			mapOf(
				TQTypeScale.DEFAULT to 17f
			)
		)
	}
}
