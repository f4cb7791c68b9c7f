/*
 * Builds one TypographyStyle with DEFAULT-only maps. Unlike the scales that pass null, it supplies
 * textDecoration as a map.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypographyScaleDisplay {
    /**
     * DEFAULT gives Roboto Medium at size 20, letterSpacing -0.1F, textDecoration "none",
     * lineHeight 25F and paragraphSpacing 30F. Other keys return null.
     */
    val typography: TypographyStyle = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 20),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to -0.1F),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecoration = mapOf(TQTypeScale.DEFAULT to "none"),
        lineHeight = mapOf(TQTypeScale.DEFAULT to 25F),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 30F)
    )
}
