/*
 * Defines a Roboto Regular style at size 13 with line height 18f and paragraph spacing 20f, and
 * each value is identical to TypographyBodyAlt, so editing one object alone makes the two differ.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.tokens.TypographyStyle

@Instrumented
object TypographyLabel {
    /**
     * Line height 18 over size 13, then paragraph spacing 20, follows the same plus 5 and plus 2
     * steps as the other size-13 styles. Each map holds only a DEFAULT key, and textDecoration is
     * null.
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
