/*
 * Holds one fixed TypographyStyle, built on first access. Family and weight are looked up by
 * brand, and size, letter spacing, line height and paragraph spacing by type scale.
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
object TextStyleRobotoRegular15Copy {
    /**
     * Each map holds just DEFAULT, so other keys get null from get. Size 15 pairs with line height
     * 20 and paragraph spacing 23, and textDecoration is null.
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
