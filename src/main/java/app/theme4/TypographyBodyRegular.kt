/*
 * Defines a Roboto Regular text style at size 17 with line height 22f and paragraph spacing 26f,
 * and TypographySubtitle holds the same values.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.tokens.TypographyStyle

@Instrumented
object TypographyBodyRegular {
    /**
     * Each map has one entry, so only the DEFAULT brand and the DEFAULT type scale are covered,
     * and get with any other key returns null. Line height is the size plus 5 (17 to 22) and
     * paragraph spacing is the line height plus 4 (22 to 26).
     */
    val style: TypographyStyle =
            TypographyStyle(
                    fontFamily =
                            mapOf(
                                    TQBrands.DEFAULT to "Roboto",
                            ),
                    fontSize =
                            mapOf(
                                    TQTypeScale.DEFAULT to 17,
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
                                    TQTypeScale.DEFAULT to 22.0f,
                            ),
                    paragraphSpacing =
                            mapOf(
                                    TQTypeScale.DEFAULT to 26.0f,
                            ),
            )
}
