/*
 * Holds one fixed TypographyStyle, created once on first access. Family and weight maps take a
 * brand key, and the size, spacing and height maps take a type scale key.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Typography style: Roboto Regular, size 11.
 */
@Instrumented
object TextStyleRobotoRegular11 {
    /**
     * Every map holds only DEFAULT, so get with any other key returns null. Size 11 pairs with
     * line height 15 and paragraph spacing 17, and there is no decoration.
     */
    val textStyle: TypographyStyle = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 11),
        fontWeight = mapOf(TQBrands.DEFAULT to "Regular"),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration = null,
        lineHeight = mapOf(TQTypeScale.DEFAULT to 15f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 17f)
    )
}
