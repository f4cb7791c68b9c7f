/*
 * Builds one Roboto Medium TypographyStyle when the object is first accessed, with each property
 * held in a map keyed by brand or type scale, and no text decoration.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypeStyleRobotoLarge {
    /**
     * The seven arguments are positional, so their order must follow the constructor's parameters;
     * a line height of 34f over a size of 20 gives a 1.7 ratio.
     */
    val textStyle: TypographyStyle = TypographyStyle(
        // 1. Font family
        mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        // 2. Font size
        mapOf(
            TQTypeScale.DEFAULT to 20
        ),
        // 3. Letter spacing
        mapOf(
            TQTypeScale.DEFAULT to -0.2f,
            TQTypeScale.SMALL to -0.1f
        ),
        // 4. Font weight
        mapOf(
            TQBrands.DEFAULT to "Medium"
        ),
        // 5. Text decoration
        null,
        // 6. Line height
        mapOf(
            TQTypeScale.DEFAULT to 34f
        ),
        // 7. Baseline
        mapOf(
            TQTypeScale.DEFAULT to 34f
        )
    )
}
