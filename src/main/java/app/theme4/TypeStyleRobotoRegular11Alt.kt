/*
 * Builds a Roboto Regular TypographyStyle at size 11 with zero letter spacing and a null
 * decoration, and each map holds one key.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypeStyleRobotoRegular11Alt {

    /**
     * The baseline of 17f sits 2 above the 15f line height, which is why the two are separate
     * maps; argument order must match the constructor's parameters.
     */
    val textStyle: TypographyStyle = TypographyStyle(
        // 1️⃣ Font family
        mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),

        // 2️⃣ Font size
        mapOf(
            TQTypeScale.DEFAULT to 11
        ),

        // 3️⃣ Letter spacing
        mapOf(
            TQTypeScale.DEFAULT to 0.0f
        ),

        // 4️⃣ Font weight
        mapOf(
            TQBrands.DEFAULT to "Regular"
        ),

        // 5️⃣ Text decoration — none
        null,

        // 6️⃣ Line height
        mapOf(
            TQTypeScale.DEFAULT to 15.0f
        ),

        // 7️⃣ Baseline
        mapOf(
            TQTypeScale.DEFAULT to 17.0f
        )
    )
}
