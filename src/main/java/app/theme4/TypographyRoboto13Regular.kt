/*
 * Builds one TypographyStyle for 13-size Roboto Regular text, each map holding only a DEFAULT key
 * and textDecoration left null.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypographyRoboto13Regular {
    /**
     * This differs from TypographyLabel13Medium only in fontWeight, which is "Regular" rather than
     * "Medium". Size 13, spacing 0, line height 18 and paragraph spacing 20 are shared.
     */
    val style =
        TypographyStyle(
            fontFamily =
                mapOf(
                    TQBrands.DEFAULT to "Roboto",
                ),
            fontSize =
                mapOf(
                    TQTypeScale.DEFAULT to 13,
                ),
            letterSpacing =
                mapOf(
                    TQTypeScale.DEFAULT to 0.0f,
                ),
            fontWeight =
                mapOf(
                    TQBrands.DEFAULT to "Regular",
                ),
            textDecoration = null,
            lineHeight =
                mapOf(
                    TQTypeScale.DEFAULT to 18.0f,
                ),
            paragraphSpacing =
                mapOf(
                    TQTypeScale.DEFAULT to 20.0f,
                ),
        )
}
