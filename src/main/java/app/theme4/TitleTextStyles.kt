/*
 * Defines the title text style at two type scales, DEFAULT at size 40 and SMALL at 34, in Roboto
 * Medium for the DEFAULT brand only. Letter spacing, line height and paragraph spacing come from
 * an 8-unit base. Paragraph spacing equals line height at each scale.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TitleTextStyles {
    /**
     * For letter spacing, DEFAULT is 8 × -0.025 = -0.2 and SMALL is 8 × -0.0125 = -0.1. For line
     * height, DEFAULT is 8 × 5.625 = 45 and SMALL is 8 × 5.125 = 41.
     */
    val baseSpacing = 8

    val styles = TypographyStyle(
        // fontFamily - just reference the raw font
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),

        // fontSize
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 40,
            TQTypeScale.SMALL to 34
        ),

        // fontWeight
        fontWeight = mapOf(
            TQBrands.DEFAULT to "Medium"
        ),

        // letterSpacing - reference baseSpacing values
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to baseSpacing * -0.025f,
            TQTypeScale.SMALL to baseSpacing * -0.0125f,
        ),

        // lineHeight - reference baseSpacing values
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to baseSpacing * 5.625f,
            TQTypeScale.SMALL to baseSpacing * 5.125f
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to baseSpacing * 5.625f,
            TQTypeScale.SMALL to baseSpacing * 5.125f
        ),
    )
}
