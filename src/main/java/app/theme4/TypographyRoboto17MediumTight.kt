/*
 * Builds one TypographyStyle for 17-size Roboto Medium text with slightly negative letter spacing.
 * Its maps each hold only a DEFAULT entry.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypographyRoboto17MediumTight {
    /**
     * This matches TypographyRoboto17Medium except for two fields. letterSpacing is -0.10 instead
     * of 0. textDecoration is a map to "none" rather than null, so code reading this field gets a
     * map, not null.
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
                    TQTypeScale.DEFAULT to -0.10f,
                ),
            fontWeight =
                mapOf(
                    TQBrands.DEFAULT to "Medium",
                ),
            textDecoration =
                mapOf(
                    TQTypeScale.DEFAULT to "none",
                ),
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
