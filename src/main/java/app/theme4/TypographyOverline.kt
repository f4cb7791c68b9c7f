/*
 * Defines the smallest style here, Roboto Regular at size 11, with line height 15f and paragraph
 * spacing 17f.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.tokens.TypographyStyle

@Instrumented
object TypographyOverline {
    /**
     * Line height adds 4 to the size, one less than the body styles add, and paragraph spacing
     * adds 2 more. Family and weight are keyed by brand and the rest by type scale, each with a
     * DEFAULT entry only, and textDecoration is null.
     */
    val style: TypographyStyle =
            TypographyStyle(
                    fontFamily =
                            mapOf(
                                    TQBrands.DEFAULT to "Roboto",
                            ),
                    fontSize =
                            mapOf(
                                    TQTypeScale.DEFAULT to 11,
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
                                    TQTypeScale.DEFAULT to 15.0f,
                            ),
                    paragraphSpacing =
                            mapOf(
                                    TQTypeScale.DEFAULT to 17.0f,
                            ),
            )
}
