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
object TypographyScaleLarge {
    /**
     * DEFAULT gives Roboto Medium at size 22, letterSpacing -0.1F, textDecoration "none",
     * lineHeight 28F and paragraphSpacing 33F. Other brand or scale keys return null.
     */
    val typography: TypographyStyle = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 22),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to -0.1F),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecoration = mapOf(TQTypeScale.DEFAULT to "none"),
        lineHeight = mapOf(TQTypeScale.DEFAULT to 28F),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 33F)
    )
}
