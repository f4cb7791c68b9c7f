package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Roboto display text style.
 */
@Instrumented
object TypeStyleDisplay {

    /** The fully‑populated [TypographyStyle] model. */
    val textStyle: TypographyStyle = TypographyStyle(
        // 1️⃣ Font family
        mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),

        // 2️⃣ Font size
        mapOf(
            TQTypeScale.DEFAULT to 110,
            TQTypeScale.SMALL   to 54
        ),

        // 3️⃣ Letter spacing
        mapOf(
            TQTypeScale.DEFAULT to -5.5f,
            TQTypeScale.SMALL   to -2.16f
        ),

        // 4️⃣ Font weight
        mapOf(
            TQBrands.DEFAULT      to "Bold",
            TQBrands.CYCLETRADER  to "Medium",
            TQBrands.TRADEAPLANE  to "Medium",
            TQBrands.TRADEQUIP    to "Medium"
        ),

        // 5️⃣ Text decoration (none)
        null,

        // 6️⃣ Line height
        mapOf(
            TQTypeScale.DEFAULT to 114.4f,
            TQTypeScale.SMALL   to 64.8f
        ),

        // 7️⃣ Baseline
        mapOf(
            TQTypeScale.DEFAULT to 114.4f,
            TQTypeScale.SMALL   to 86.4f
        )
    )
}
