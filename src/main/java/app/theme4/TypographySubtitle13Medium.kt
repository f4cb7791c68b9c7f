/*
 * Builds one TypographyStyle for 13-size Roboto Medium text, each map keyed only by DEFAULT and
 * textDecoration null.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypographySubtitle13Medium {
    /**
     * Every field equals TypographyLabel13Medium and TypographyOverline13Medium: size 13, spacing
     * 0, line height 18, paragraph spacing 20. Each object builds its own instance, so a change
     * made here reaches neither of the others.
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
