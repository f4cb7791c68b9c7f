/*
 * Builds a Roboto Medium TypographyStyle at size 17 whose decoration map carries the string
 * "underline" for the DEFAULT scale.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypeStyleRobotoUnderline {
    /**
     * The fifth argument is a map here rather than null; line height 22f and baseline 26f differ
     * by 4, and argument order must match the constructor.
     */
    val textStyle: TypographyStyle = TypographyStyle(
        // 1. Font family
        mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),

        // 2. Font size
        mapOf(
            TQTypeScale.DEFAULT to 17
        ),

        // 3. Letter spacing
        mapOf(
            TQTypeScale.DEFAULT to 0f
        ),

        // 4. Font weight
        mapOf(
            TQBrands.DEFAULT to "Medium"
        ),

        // 5. Text decoration
        mapOf(
            TQTypeScale.DEFAULT to "underline"
        ),

        // 6. Line height
        mapOf(
            TQTypeScale.DEFAULT to 22f
        ),

        // 7. Baseline
        mapOf(
            TQTypeScale.DEFAULT to 26f
        )
    )
}
