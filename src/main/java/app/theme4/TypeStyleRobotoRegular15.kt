package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Roboto regular text style – 15 pt.
 */
@Instrumented
object TypeStyleRobotoRegular15 {

    /** Fully‑populated [TypographyStyle] for Roboto  regular  15 pt. */
    val textStyle: TypographyStyle = TypographyStyle(
        // 1️⃣ Font family
        mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),

        // 2️⃣ Font size
        mapOf(
            TQTypeScale.DEFAULT to 15
        ),

        // 3️⃣ Letter spacing
        mapOf(
            TQTypeScale.DEFAULT to 0.0f
        ),

        // 4️⃣ Font weight
        mapOf(
            TQBrands.DEFAULT to "Regular"
        ),

        // 5️⃣ Text decoration  (none)
        null,

        // 6️⃣ Line height
        mapOf(
            TQTypeScale.DEFAULT to 20.0f
        ),

        // 7️⃣ Baseline
        mapOf(
            TQTypeScale.DEFAULT to 23.0f
        )
    )
}
