/*
 * Gives buttons one constant text style keyed only by DEFAULT, with Medium weight, size 40 and a
 * slight negative letter spacing.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object ButtonTypography {
    /**
     * textDecoration is given as a map holding "none" instead of null, as in TitleLargeTypography.
     */
    val styles = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 40),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to -0.1f),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecoration = mapOf(TQTypeScale.DEFAULT to "none"),
        lineHeight = mapOf(TQTypeScale.DEFAULT to 45f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 60f)
    )
}
