/*
 * Defines the display text style at two type scales, DEFAULT at size 72 and SMALL at 46, in Roboto
 * Bold. Three listed brands override the weight to Medium. Letter spacing, line height and
 * paragraph spacing are negative or positive multiples of an 8-unit base. Paragraph spacing equals
 * line height at each scale.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object DisplayTextStyles {
    /**
     * For letter spacing, DEFAULT is 8 × -0.36 = -2.88 and SMALL is 8 × -0.1725 = -1.38. For line
     * height, DEFAULT is 8 × 10.8 = 86.4 and SMALL is 8 × 6.9 = 55.2, which is 1.2 times each font
     * size.
     */
    val baseSpacing = 8

    val styles = TypographyStyle(
        // fontFamily - just reference the raw font
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),

        // fontSize
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 72,
            TQTypeScale.SMALL to 46
        ),

        // fontWeight
        fontWeight = mapOf(
            TQBrands.DEFAULT to "Bold",
            TQBrands.CYCLETRADER to "Medium",
            TQBrands.TRADEAPLANE to "Medium",
            TQBrands.TRADEQUIP to "Medium"
        ),

        // letterSpacing - reference baseSpacing values
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to baseSpacing * -0.36f,
            TQTypeScale.SMALL to baseSpacing * -0.1725f
        ),

        // lineHeight - reference baseSpacing values
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to baseSpacing * 10.8f,
            TQTypeScale.SMALL to baseSpacing * 6.9f
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to baseSpacing * 10.8f,
            TQTypeScale.SMALL to baseSpacing * 6.9f
        ),
    )
}
