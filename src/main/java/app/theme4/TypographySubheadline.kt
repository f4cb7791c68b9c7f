/*
 * Defines a Roboto Medium style at size 17 with line height 22f and paragraph spacing 26f, and it
 * differs from TypographyBodyRegular and TypographySubtitle only in its weight string.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.tokens.TypographyStyle

@Instrumented
object TypographySubheadline {
    /**
     * Line height is the size plus 5 (17 to 22) and paragraph spacing is the line height plus 4
     * (22 to 26). Every map holds DEFAULT alone, so get with another brand or type scale returns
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
                                    TQTypeScale.DEFAULT to 17,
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
                                    TQTypeScale.DEFAULT to 22.0f,
                            ),
                    paragraphSpacing =
                            mapOf(
                                    TQTypeScale.DEFAULT to 26.0f,
                            ),
            )
}
