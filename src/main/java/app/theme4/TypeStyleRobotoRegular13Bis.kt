package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Roboto regular text style – 13 pt.
 */
@Instrumented
object TypeStyleRobotoRegular13Bis {

    /** Fully‑populated [TypographyStyle] for 13 pt.
     */
    val textStyle: TypographyStyle = TypographyStyle(
        // 1️⃣ Font family
        mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),

        // 2️⃣ Font size
        mapOf(
            TQTypeScale.DEFAULT to 13
        ),

        // 3️⃣ Letter spacing
        mapOf(
            TQTypeScale.DEFAULT to 0.0f
        ),

        // 4️⃣ Font weight
        mapOf(
            TQBrands.DEFAULT to "Regular"
        ),

        // 5️⃣ Text decoration (none)
        null,

        // 6️⃣ Line height
        mapOf(
            TQTypeScale.DEFAULT to 18.0f
        ),

        // 7️⃣ Baseline
        mapOf(
            TQTypeScale.DEFAULT to 20.0f
        )
    )
}
