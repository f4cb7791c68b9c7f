/*
 * Defines a Roboto Regular text style at size 15, between the 13 and 17 body sizes, with line
 * height 20f and paragraph spacing 23f.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.tokens.TypographyStyle

@Instrumented
object TypographyCaption {
    /**
     * letterSpacing is 0.0f and textDecoration is null, whereas TypographyDisplaySmall,
     * TypographyHeadlineMedium and TypographyTitle use -0.1f and a map to "none". Family and
     * weight are keyed by brand and the rest by type scale, each with DEFAULT only.
     */
    val style: TypographyStyle =
            TypographyStyle(
                    fontFamily =
                            mapOf(
                                    TQBrands.DEFAULT to "Roboto",
                            ),
                    fontSize =
                            mapOf(
                                    TQTypeScale.DEFAULT to 15,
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
                                    TQTypeScale.DEFAULT to 20.0f,
                            ),
                    paragraphSpacing =
                            mapOf(
                                    TQTypeScale.DEFAULT to 23.0f,
                            ),
            )
}
