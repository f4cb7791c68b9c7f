/*
 * Defines the largest style here, Roboto Medium at size 34, with -0.1f letter spacing, line height
 * 41f and paragraph spacing 51f.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.tokens.TypographyStyle

@Instrumented
object TypographyTitle {
    /**
     * Line height adds 7 to the size (34 to 41) and paragraph spacing adds 10 more (41 to 51),
     * wider steps than the smaller styles use. textDecoration is a type-scale map to "none", and
     * every map holds only a DEFAULT key.
     */
    val style: TypographyStyle =
            TypographyStyle(
                    fontFamily =
                            mapOf(
                                    TQBrands.DEFAULT to "Roboto",
                            ),
                    fontSize =
                            mapOf(
                                    TQTypeScale.DEFAULT to 34,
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
                                    TQTypeScale.DEFAULT to 41.0f,
                            ),
                    paragraphSpacing =
                            mapOf(
                                    TQTypeScale.DEFAULT to 51.0f,
                            ),
            )
}
