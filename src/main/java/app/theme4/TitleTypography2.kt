/*
 * Defines one constant title style with only DEFAULT entries.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TitleTypography2 {
    /**
     * The values match QuoteTypography (size 17, line height 22, spacing 26) except for the Medium
     * weight.
     */
    val styles = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 17),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecoration = null,
        lineHeight = mapOf(TQTypeScale.DEFAULT to 22f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 26f)
    )
}
