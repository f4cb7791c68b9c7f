/*
 * Builds a Roboto Medium TypographyStyle at size 17 with zero letter spacing and no decoration,
 * and every map holds a single key.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypeStyleRobotoMedium28 {
    /**
     * Line height and baseline share 28.9f, which is 17 × 1.7; the seven arguments are positional
     * and must keep this order.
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
            TQTypeScale.DEFAULT to 0.0f
        ),
        // 4. Font weight
        mapOf(
            TQBrands.DEFAULT to "Medium"
        ),
        // 5. Text decoration
        null,
        // 6. Line height
        mapOf(
            TQTypeScale.DEFAULT to 28.9f
        ),
        // 7. Baseline
        mapOf(
            TQTypeScale.DEFAULT to 28.9f
        )
    )
}
