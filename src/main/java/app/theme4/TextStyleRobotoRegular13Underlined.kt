/*
 * Holds one fixed TypographyStyle, built on first access. Family and weight are keyed by brand,
 * and size, spacing, height and decoration are keyed by type scale.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Typography style: Roboto Regular, size 13, underlined.
 */
@Instrumented
object TextStyleRobotoRegular13Underlined {
    /**
     * textDecoration here is a map with DEFAULT set to "underline", not null. As in the other
     * maps, any key but DEFAULT makes get return null. Size 13 pairs with line height 18 and
     * paragraph spacing 20.
     */
    val textStyle: TypographyStyle = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 13),
        fontWeight = mapOf(TQBrands.DEFAULT to "Regular"),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration = mapOf(TQTypeScale.DEFAULT to "underline"),
        lineHeight = mapOf(TQTypeScale.DEFAULT to 18f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 20f)
    )
}
