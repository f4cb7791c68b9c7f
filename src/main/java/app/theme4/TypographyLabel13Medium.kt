/*
 * Builds one TypographyStyle for 13-size Roboto Medium text. Font family and weight are keyed by
 * TQBrands, while size, letter spacing, line height and paragraph spacing are keyed by
 * TQTypeScale. Each map holds only a DEFAULT entry, and textDecoration is null.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypographyLabel13Medium {
    /**
     * Every value here equals TypographyOverline13Medium and TypographySubtitle13Medium, so
     * editing one leaves the others as they are.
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
                    TQBrands.DEFAULT to "Medium",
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
