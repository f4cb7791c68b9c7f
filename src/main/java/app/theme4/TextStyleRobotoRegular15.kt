/*
 * Holds one fixed TypographyStyle, created once on first access. Brand keys pick family and
 * weight, and type scale keys pick size, letter spacing, line height and paragraph spacing.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Typography style: Roboto Regular, size 15.
 */
@Instrumented
public object TextStyleRobotoRegular15 {
    /**
     * Only DEFAULT keys are present, so get returns null for any other key. Size 15 uses line
     * height 20 and paragraph spacing 23, with zero letter spacing and no decoration.
     */
    public val textStyle: TypographyStyle = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 15),
        fontWeight = mapOf(TQBrands.DEFAULT to "Regular"),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration = null,
        lineHeight = mapOf(TQTypeScale.DEFAULT to 20f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 23f)
    )
}
