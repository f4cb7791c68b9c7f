/*
 * Holds one fixed TypographyStyle, created on first access. Brand keys select family and weight,
 * and type scale keys select size, spacing and line height.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Typography style: Roboto Medium, size 17.
 */
@Instrumented
public object TextStyleRobotoMedium17 {
    /**
     * Each map has only DEFAULT, so get with any other brand or scale returns null. Size 17 uses
     * line height 22 and paragraph spacing 26, with zero letter spacing and no decoration.
     */
    public val textStyle: TypographyStyle = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 17),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration = null,
        lineHeight = mapOf(TQTypeScale.DEFAULT to 22f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 26f)
    )
}
