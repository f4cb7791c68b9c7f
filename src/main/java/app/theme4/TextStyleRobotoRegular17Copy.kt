/*
 * Holds one fixed TypographyStyle, created once on first access. Brand keys select family and
 * weight, and type scale keys select size, letter spacing, line height and paragraph spacing.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Typography style: Roboto Regular, size 17.
 */
@Instrumented
public object TextStyleRobotoRegular17Copy {
    /**
     * Only DEFAULT keys exist, so get with another brand or scale returns null. Size 17 pairs with
     * line height 22 and paragraph spacing 26, and textDecoration is null.
     */
    public val textStyle: TypographyStyle = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 17),
        fontWeight = mapOf(TQBrands.DEFAULT to "Regular"),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration = null,
        lineHeight = mapOf(TQTypeScale.DEFAULT to 22f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 26f)
    )
}
