/*
 * Holds one fixed TypographyStyle, built on first access. Family and weight are looked up by
 * brand, and size, spacing and heights by type scale.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Typography style: Roboto Bold, size 22.
 */
@Instrumented
public object TextStyleRobotoBold22 {
    /**
     * letterSpacing is the only map here with two keys: DEFAULT gives -0.2 and SMALL gives -0.1.
     * In every other map, SMALL or any non-DEFAULT key makes get return null. Line height and
     * paragraph spacing are both 37.4.
     */
    public val textStyle: TypographyStyle = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 22),
        fontWeight = mapOf(TQBrands.DEFAULT to "Bold"),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to -0.2f, TQTypeScale.SMALL to -0.1f),
        textDecoration = null,
        lineHeight = mapOf(TQTypeScale.DEFAULT to 37.4f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 37.4f)
    )
}
