/*
 * Builds one TypographyStyle for 20-size Roboto Medium text, with a DEFAULT-only entry in each map
 * and a null textDecoration.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypographyRoboto20Medium {
    /**
     * Unlike the smaller styles, line height and paragraph spacing are equal here, both 34, which
     * is 14 above the font size of 20.
     */
    val style =
        TypographyStyle(
            fontFamily =
                mapOf(
                    TQBrands.DEFAULT to "Roboto",
                ),
            fontSize =
                mapOf(
                    TQTypeScale.DEFAULT to 20,
                ),
            letterSpacing =
                mapOf(
                    TQTypeScale.DEFAULT to 0.0f,
                ),
            fontWeight =
                mapOf(
                    TQBrands.DEFAULT to "Medium",
                ),
            textDecoration = null,
            lineHeight =
                mapOf(
                    TQTypeScale.DEFAULT to 34f,
                ),
            paragraphSpacing =
                mapOf(
                    TQTypeScale.DEFAULT to 34f,
                ),
        )
}
