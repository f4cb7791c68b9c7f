/*
 * Defines a Roboto Medium text style at size 13 with line height 18f and paragraph spacing 20f,
 * and it differs from TypographyBodyAlt only in its weight string.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.tokens.TypographyStyle

@Instrumented
object TypographyBodyDefault {
    /**
     * Line height is 5 above the size (13 to 18) and paragraph spacing is 2 above that (18 to 20).
     * The weight is a plain string such as "Medium", so a misspelled weight still compiles.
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
                                    TQBrands.DEFAULT to "Medium",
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
