/*
 * Defines one Roboto Regular text style at size 13 with line height 18f and paragraph spacing 20f,
 * and every value matches TypographyLabel.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.tokens.TypographyStyle

@Instrumented
object TypographyBodyAlt {
    /**
     * fontFamily and fontWeight are keyed by brand, while the size, spacing and height maps are
     * keyed by type scale, and each map holds only a DEFAULT entry. fontSize takes an Int and the
     * other sizes take Float. textDecoration is null here rather than a map.
     */
    val style: TypographyStyle =
            TypographyStyle(
                    fontFamily =
                            mapOf(
                                    TQBrands.DEFAULT to "Roboto",
                            ),
                    fontSize =
                            mapOf(
                                    TQTypeScale.DEFAULT to 13,
                            ),
                    fontWeight =
                            mapOf(
                                    TQBrands.DEFAULT to "Regular",
                            ),
                    letterSpacing =
                            mapOf(
                                    TQTypeScale.DEFAULT to 0.0f,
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
