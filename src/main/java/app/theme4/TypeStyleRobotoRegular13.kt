package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypeStyleRobotoRegular13 {
    /**
     * Arguments are positional, so keep this order. Line height 18 over size 13 is about 1.38, and
     * baseline 20 is 2 above line height.
     */
    val textStyle: TypographyStyle = TypographyStyle(
        // Font family
        mapOf(TQBrands.DEFAULT to "Roboto"),
        // Font size
        mapOf(TQTypeScale.DEFAULT to 13),
        // Letter spacing
        mapOf(TQTypeScale.DEFAULT to 0.0f),
        // Font weight
        mapOf(TQBrands.DEFAULT to "Regular"),
        // No specific text decoration defined, setting it as null
        null,
        // Line height
        mapOf(TQTypeScale.DEFAULT to 18.0f),
        // Baseline
        mapOf(TQTypeScale.DEFAULT to 20.0f)
    )
}
