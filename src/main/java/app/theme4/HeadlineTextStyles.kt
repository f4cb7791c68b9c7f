/*
 * Defines the headline text style at two type scales, DEFAULT at size 46 and SMALL at 36, Bold by
 * default with Medium for three listed brands. Spacing values come from an 8-unit base. At SMALL,
 * paragraph spacing differs from line height, while at DEFAULT the two are equal.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object HeadlineTextStyles {
    /**
     * For letter spacing, DEFAULT is 8 × -0.1725 = -1.38 and SMALL is 8 × -0.135 = -1.08. For line
     * height, DEFAULT is 8 × 6.9 = 55.2 and SMALL is 8 × 5.4 = 43.2. SMALL paragraph spacing is 8
     * × 6 = 48.
     */
    val baseSpacing = 8

    val styles = TypographyStyle(
        // fontFamily - just reference the raw font
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),

        // fontSize
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 46,
            TQTypeScale.SMALL to 36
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
            TQTypeScale.DEFAULT to baseSpacing * -0.1725f,
            TQTypeScale.SMALL to baseSpacing * -0.135f,
        ),

        // lineHeight - reference baseSpacing values
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to baseSpacing * 6.9f,
            TQTypeScale.SMALL to baseSpacing * 5.4f
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to baseSpacing * 6.9f,
            TQTypeScale.SMALL to baseSpacing * 6f
        ),
    )
}
