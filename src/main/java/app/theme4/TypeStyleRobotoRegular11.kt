package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypeStyleRobotoRegular11 {
    /**
     * Arguments are positional, so keep the seven values in this order. Baseline 17 is 2 above
     * line height 15, and there are only DEFAULT entries.
     */
    val textStyle: TypographyStyle = TypographyStyle(
        // Font family
        mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        // Font size
        mapOf(
            TQTypeScale.DEFAULT to 11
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
            TQTypeScale.DEFAULT to 15.0f
        ),
        // Baseline
        mapOf(
            TQTypeScale.DEFAULT to 17.0f
        )
    )
}
