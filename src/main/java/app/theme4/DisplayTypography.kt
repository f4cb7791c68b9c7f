/*
 * Defines one constant display text style. Unlike most styles here, its size-dependent maps have
 * both a DEFAULT and a SMALL entry.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object DisplayTypography {
    /**
     * For example, DEFAULT is size 40 with line height 45, while SMALL is size 34 with line height
     * 41. Letter spacing goes from -0.2 to -0.1.
     */
    val styles = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 40, TQTypeScale.SMALL to 34),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to -0.2f, TQTypeScale.SMALL to -0.1f),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecoration = null,
        lineHeight = mapOf(TQTypeScale.DEFAULT to 45f, TQTypeScale.SMALL to 41f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 45f, TQTypeScale.SMALL to 41f)
    )
}
