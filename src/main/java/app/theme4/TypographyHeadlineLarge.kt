/*
 * Defines a Roboto Medium headline style that, alone among these styles, gives the SMALL type
 * scale its own values: size 17 instead of 20, and line height and paragraph spacing of 22f
 * instead of 25f.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.tokens.TypographyStyle

@Instrumented
object TypographyHeadlineLarge {
    /**
     * Only fontSize, lineHeight and paragraphSpacing carry SMALL entries, so letterSpacing has
     * DEFAULT alone and get with SMALL on it returns null. Paragraph spacing equals line height in
     * both scales (25 and 22), and each line height is the size plus 5.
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
                                    TQTypeScale.SMALL to 17,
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
                                    TQTypeScale.DEFAULT to 25.0f,
                                    TQTypeScale.SMALL to 22.0f,
                            ),
                    paragraphSpacing =
                            mapOf(
                                    TQTypeScale.DEFAULT to 25.0f,
                                    TQTypeScale.SMALL to 22.0f,
                            ),
            )
}
