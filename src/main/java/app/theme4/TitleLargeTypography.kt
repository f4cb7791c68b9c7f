/*
 * Defines one constant large title style with only DEFAULT entries: size 28, line height 34 and
 * Medium weight.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TitleLargeTypography {
    /**
     * Here textDecoration is a map holding "none", and paragraph spacing 42 is 8 more than the
     * line height.
     */
    val styles = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 28),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to -0.1f),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecoration = mapOf(TQTypeScale.DEFAULT to "none"),
        lineHeight = mapOf(TQTypeScale.DEFAULT to 34f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 42f)
    )
}
