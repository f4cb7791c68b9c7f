package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Roboto multi‑scale text style.
 *
 * Holds the values for two text variants – DEFAULT and SMALL.
 */
@Instrumented
object TypeStyleRobotoMultiScale {

    /**
     * Arguments are positional, so keep the seven values in this order. Both scales keep about the
     * same ratio, since 41/34 and 34/28 are each about 1.21. Family and weight are keyed by brand,
     * not by scale.
     */
    val textStyle: TypographyStyle = TypographyStyle(
        // 1️⃣ Font family (same for both scales)
        mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),

        // 2️⃣ Font size
        mapOf(
            TQTypeScale.DEFAULT to 34,
            TQTypeScale.SMALL   to 28
        ),

        // 3️⃣ Letter spacing
        mapOf(
            TQTypeScale.DEFAULT to -0.2f,
            TQTypeScale.SMALL   to -0.1f
        ),

        // 4️⃣ Font weight
        mapOf(
            TQBrands.DEFAULT to "Medium"
        ),

        // 5️⃣ Text decoration – none
        null,

        // 6️⃣ Line height
        mapOf(
            TQTypeScale.DEFAULT to 41f,
            TQTypeScale.SMALL   to 34f
        ),

        // 7️⃣ Baseline
        mapOf(
            TQTypeScale.DEFAULT to 41f,
            TQTypeScale.SMALL   to 34f
        )
    )
}
