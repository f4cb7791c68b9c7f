/*
 * Defines a Roboto Medium style at size 20 with line height 25f, which matches the DEFAULT scale
 * of TypographyHeadlineLarge, but with -0.1f letter spacing and paragraph spacing of 30f.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.tokens.TypographyStyle

@Instrumented
object TypographyHeadlineMedium {
    /**
     * Every map has only DEFAULT keys, so there is no SMALL size here as there is in
     * TypographyHeadlineLarge. textDecoration is a map to "none" rather than null, and paragraph
     * spacing adds 5 to the line height.
     */
    val style: TypographyStyle =
            TypographyStyle(
                    fontFamily =
                            mapOf(
                                    TQBrands.DEFAULT to "Roboto",
                            ),
                    fontSize =
                            mapOf(
                                    TQTypeScale.DEFAULT to 20,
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
                                    TQTypeScale.DEFAULT to 25.0f,
                            ),
                    paragraphSpacing =
                            mapOf(
                                    TQTypeScale.DEFAULT to 30.0f,
                            ),
            )
}
