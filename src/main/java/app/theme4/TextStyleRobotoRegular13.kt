/*
 * Holds one fixed TypographyStyle, built on first access. Family and weight are keyed by brand,
 * while size, letter spacing, line height and paragraph spacing are keyed by type scale.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Typography style: Roboto Regular, size 13.
 */
@Instrumented
public object TextStyleRobotoRegular13 {
    /**
     * Each map has just a DEFAULT entry, so get returns null for other brands or scales. Size 13
     * uses line height 18 and paragraph spacing 20, with textDecoration null.
     */
    public val textStyle: TypographyStyle = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 13),
        fontWeight = mapOf(TQBrands.DEFAULT to "Regular"),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration = null,
        lineHeight = mapOf(TQTypeScale.DEFAULT to 18f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 20f)
    )
}
