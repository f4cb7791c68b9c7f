/*
 * Holds one fixed TypographyStyle, built on first access. Font family and weight are keyed by
 * brand, while size, letter spacing, line height and paragraph spacing are keyed by type scale.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Typography style: Roboto Bold, size 11.
 */
@Instrumented
public object TextStyleRobotoBold11 {
    /**
     * Each map has only a DEFAULT key, so get with any other key returns null. Size 11 pairs with
     * line height 15 and paragraph spacing 17, and textDecoration is null.
     */
    public val textStyle: TypographyStyle = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 11),
        fontWeight = mapOf(TQBrands.DEFAULT to "Bold"),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration = null,
        lineHeight = mapOf(TQTypeScale.DEFAULT to 15f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 17f)
    )
}
