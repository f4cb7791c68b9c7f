/*
 * Builds one TypographyStyle for 17-size Roboto Regular text with a DEFAULT-only textDecoration
 * map set to "underline".
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypographyRoboto17Underline {
    /**
     * Size, line height 22 and paragraph spacing 26 match TypographyRoboto17Medium. The weight is
     * "Regular" instead of "Medium", and this style and TypographyRoboto17MediumTight each give
     * textDecoration as a map rather than null.
     */
    val style =
        TypographyStyle(
            fontFamily =
                mapOf(
                    TQBrands.DEFAULT to "Roboto",
                ),
            fontSize =
                mapOf(
                    TQTypeScale.DEFAULT to 17,
                ),
            letterSpacing =
                mapOf(
                    TQTypeScale.DEFAULT to 0.0f,
                ),
            fontWeight =
                mapOf(
                    TQBrands.DEFAULT to "Regular",
                ),
            textDecoration =
                mapOf(
                    TQTypeScale.DEFAULT to "underline",
                ),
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
