/*
 * Holds one fixed TypographyStyle, built on first access. Family and weight are keyed by brand,
 * and size, letter spacing, line height and paragraph spacing are keyed by type scale.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Typography style: Roboto Medium, size 20.
 */
@Instrumented
public object TextStyleRobotoMedium20 {
    /**
     * Only DEFAULT keys exist, so get returns null for other keys. For size 20, line height and
     * paragraph spacing are both 34, a ratio of 1.7, and textDecoration is null.
     */
    public val textStyle: TypographyStyle = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 20),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration = null,
        lineHeight = mapOf(TQTypeScale.DEFAULT to 34f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 34f)
    )
}
