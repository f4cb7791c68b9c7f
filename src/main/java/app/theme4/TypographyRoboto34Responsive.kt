/*
 * Builds one TypographyStyle for Roboto Medium text whose scale-keyed maps hold two entries,
 * DEFAULT and SMALL. The brand-keyed family and weight maps hold only DEFAULT, and textDecoration
 * is null.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypographyRoboto34Responsive {
    /**
     * For example, the SMALL key gives size 28, spacing -0.1 and line and paragraph spacing 34,
     * against DEFAULT's 34, -0.2 and 41. Each scale-keyed map lists the same two keys, and a key
     * added to one map would appear in the others only if written there too.
     */
    val style =
        TypographyStyle(
            fontFamily =
                mapOf(
                    TQBrands.DEFAULT to "Roboto",
                ),
            fontSize =
                mapOf(
                    TQTypeScale.DEFAULT to 34,
                    TQTypeScale.SMALL to 28,
                ),
            letterSpacing =
                mapOf(
                    TQTypeScale.DEFAULT to -0.2f,
                    TQTypeScale.SMALL to -0.1f,
                ),
            fontWeight =
                mapOf(
                    TQBrands.DEFAULT to "Medium",
                ),
            textDecoration = null,
            lineHeight =
                mapOf(
                    TQTypeScale.DEFAULT to 41f,
                    TQTypeScale.SMALL to 34f,
                ),
            paragraphSpacing =
                mapOf(
                    TQTypeScale.DEFAULT to 41f,
                    TQTypeScale.SMALL to 34f,
                ),
        )
}
