/*
 * Builds one TypographyStyle with DEFAULT-only maps, including a textDecoration map instead of
 * null.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypographyScaleHeadline {
    /**
     * DEFAULT gives Roboto Medium at size 34, letterSpacing -0.1F, textDecoration "none",
     * lineHeight 41F and paragraphSpacing 51F. These are the largest sizes among these scales.
     */
    val typography: TypographyStyle = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 34),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to -0.1F),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecoration = mapOf(TQTypeScale.DEFAULT to "none"),
        lineHeight = mapOf(TQTypeScale.DEFAULT to 41F),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 51F)
    )
}
