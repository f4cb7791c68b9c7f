/*
 * Defines a Roboto Medium text style at size 22 with slightly negative letter spacing of -0.1f,
 * line height 28f and paragraph spacing 33f.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.tokens.TypographyStyle

@Instrumented
object TypographyDisplaySmall {
    /**
     * textDecoration is a type-scale map to the string "none" rather than null, the same form
     * TypographyHeadlineMedium and TypographyTitle use, so code reading these styles meets both a
     * null and a map. Line height adds 6 to the size (22 to 28) and paragraph spacing adds 5 more
     * (28 to 33).
     */
    val style: TypographyStyle =
            TypographyStyle(
                    fontFamily =
                            mapOf(
                                    TQBrands.DEFAULT to "Roboto",
                            ),
                    fontSize =
                            mapOf(
                                    TQTypeScale.DEFAULT to 22,
                            ),
                    fontWeight =
                            mapOf(
                                    TQBrands.DEFAULT to "Medium",
                            ),
                    letterSpacing =
                            mapOf(
                                    TQTypeScale.DEFAULT to -0.1f,
                            ),
                    textDecoration =
                            mapOf(
                                    TQTypeScale.DEFAULT to "none",
                            ),
                    lineHeight =
                            mapOf(
                                    TQTypeScale.DEFAULT to 28.0f,
                            ),
                    paragraphSpacing =
                            mapOf(
                                    TQTypeScale.DEFAULT to 33.0f,
                            ),
            )
}
