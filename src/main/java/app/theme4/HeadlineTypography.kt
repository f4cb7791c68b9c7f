/*
 * Defines one constant headline style whose size, spacing and line-height maps carry both DEFAULT
 * and SMALL entries.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object HeadlineTypography {
    /**
     * DEFAULT is size 28 with line height 34, and SMALL is size 22 with line height 28. In each
     * case paragraph spacing equals line height.
     */
    val styles = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 28, TQTypeScale.SMALL to 22),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to -0.2f, TQTypeScale.SMALL to -0.1f),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecoration = null,
        lineHeight = mapOf(TQTypeScale.DEFAULT to 34f, TQTypeScale.SMALL to 28f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 34f, TQTypeScale.SMALL to 28f)
    )
}
