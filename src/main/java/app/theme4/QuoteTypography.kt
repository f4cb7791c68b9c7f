/*
 * Defines one constant quote text style with only DEFAULT entries.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object QuoteTypography {
    /**
     * The values are the same as BodyTypography except that line height is 22 rather than 20.
     */
    val styles = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 17),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        fontWeight = mapOf(TQBrands.DEFAULT to "Regular"),
        textDecoration = null,
        lineHeight = mapOf(TQTypeScale.DEFAULT to 22f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 26f)
    )
}
