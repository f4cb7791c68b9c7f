/*
 * Defines the small text style: Roboto Regular at size 11 with zero letter spacing. Line height
 * and paragraph spacing are scaled from an 8-unit base. Entries exist only for the DEFAULT brand
 * and the DEFAULT type scale.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object SmallTextStyles {
    /**
     * Line height is 8 × 1.875 = 15 and paragraph spacing is 8 × 2.125 = 17, both Float.
     */
    val baseSpacing = 8

    val styles = TypographyStyle(
        // fontFamily - just reference the raw font
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),

        // fontSize
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 11,
        ),

        // fontWeight
        fontWeight = mapOf(
            TQBrands.DEFAULT to "Regular"
        ),

        // letterSpacing
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to 0f
        ),

        // lineHeight - reference baseSpacing values
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to baseSpacing * 1.875f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to baseSpacing * 2.125f,
        ),
    )
}
