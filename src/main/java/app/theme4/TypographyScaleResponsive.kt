/*
 * Builds one TypographyStyle whose type-scale maps hold both DEFAULT and SMALL entries, while the
 * brand-keyed fontFamily and fontWeight hold DEFAULT only.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypographyScaleResponsive {
    /**
     * A SMALL lookup gives fontSize 20, letterSpacing -0.1F, lineHeight 25F and paragraphSpacing
     * 25F. DEFAULT gives 22, -0.2F, 28F and 28F. Any other type scale returns null from these
     * maps. textDecoration is null.
     */
    val typography: TypographyStyle = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 22,
            TQTypeScale.SMALL to 20,
        ),
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to -0.2F,
            TQTypeScale.SMALL to -0.1F,
        ),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 28F,
            TQTypeScale.SMALL to 25F,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 28F,
            TQTypeScale.SMALL to 25F,
        )
    )
}
