/*
 * Builds one TypographyStyle for 17-size Roboto Medium text, with a DEFAULT-only entry in every
 * map and a null textDecoration.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypographyRoboto17Medium {
    /**
     * Line height is 22 and paragraph spacing 26. TypographyRoboto17MediumTight and
     * TypographyRoboto17Underline reuse both numbers, so the three stay aligned only if edited
     * together.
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
                    TQTypeScale.DEFAULT to 0f,
                ),
            fontWeight =
                mapOf(
                    TQBrands.DEFAULT to "Medium",
                ),
            textDecoration = null,
            lineHeight =
                mapOf(
                    TQTypeScale.DEFAULT to 22f,
                ),
            paragraphSpacing =
                mapOf(
                    TQTypeScale.DEFAULT to 26f,
                ),
        )
}
