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
 * Typography style: Roboto Medium, size 15.
 */
@Instrumented
public object TextStyleRobotoMedium15 {
    /**
     * Every map holds just a DEFAULT entry, so get returns null for any other key. Size 15 pairs
     * with line height 20 and paragraph spacing 23, and textDecoration is null.
     */
    public val textStyle: TypographyStyle = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 15),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration = null,
        lineHeight = mapOf(TQTypeScale.DEFAULT to 20f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 23f)
    )
}
