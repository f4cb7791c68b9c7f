/*
 * Defines a Roboto Regular style at size 17 with line height 22f and paragraph spacing 26f,
 * identical in every value to TypographyBodyRegular.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.tokens.TypographyStyle

@Instrumented
object TypographySubtitle {
    /**
     * fontSize is an Int while letterSpacing, lineHeight and paragraphSpacing are Float. Family
     * and weight are keyed by brand and the rest by type scale, each with a DEFAULT entry only,
     * and textDecoration is null rather than a map to "none".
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
