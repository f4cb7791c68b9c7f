package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypeStyleRobotoRegular17 {
    /**
     * Arguments are positional, so keep the seven values in this order. Line height 28.9 over size
     * 17 gives a ratio of 1.7, and baseline equals line height.
     */
    val textStyle: TypographyStyle = TypographyStyle(
        // Font family
        mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        // Font size
        mapOf(
            TQTypeScale.DEFAULT to 17
        ),
        // Letter spacing
        mapOf(
            TQTypeScale.DEFAULT to 0.0f
        ),
        // Font weight
        mapOf(
            TQBrands.DEFAULT to "Regular"
        ),
        // No text decoration defined, so set as null
        null,
        // Line height
        mapOf(
            TQTypeScale.DEFAULT to 28.9f
        ),
        // Baseline
        mapOf(
            TQTypeScale.DEFAULT to 28.9f
        )
    )
}
