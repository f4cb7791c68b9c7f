/*
 * Holds one fixed TypographyStyle, created once on first access. Family and weight maps take a
 * brand key, and size, spacing and height maps take a type scale key.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Typography style: Roboto Medium, size 13.
 */
@Instrumented
object TextStyleRobotoMedium13 {
    /**
     * Only DEFAULT keys are present, so other brands or scales get null from get. Size 13 pairs
     * with line height 18 and paragraph spacing 20, with zero letter spacing and no decoration.
     */
    public val textStyle: TypographyStyle = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 13),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration = null,
        lineHeight = mapOf(TQTypeScale.DEFAULT to 18f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 20f)
    )
}
