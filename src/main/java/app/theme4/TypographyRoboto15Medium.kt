/*
 * Builds one TypographyStyle for 15-size Roboto Medium text. Each brand-keyed and scale-keyed map
 * carries only a DEFAULT entry, and textDecoration is null.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypographyRoboto15Medium {
    /**
     * Compared with the 13-size styles, line height rises from 18 to 20 and paragraph spacing from
     * 20 to 23, while letter spacing stays 0.
     */
    val style =
        TypographyStyle(
            fontFamily =
                mapOf(
                    TQBrands.DEFAULT to "Roboto",
                ),
            fontSize =
                mapOf(
                    TQTypeScale.DEFAULT to 15,
                ),
            letterSpacing =
                mapOf(
                    TQTypeScale.DEFAULT to 0.0f,
                ),
            fontWeight =
                mapOf(
                    TQBrands.DEFAULT to "Medium",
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
