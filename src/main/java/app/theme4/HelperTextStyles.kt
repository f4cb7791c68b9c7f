/*
 * Defines the helper text style: Roboto Regular at size 13 with zero letter spacing. Line height
 * and paragraph spacing are scaled from an 8-unit base. Only the DEFAULT brand and DEFAULT type
 * scale have entries.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object HelperTextStyles {
    /**
     * Line height is 8 × 2.25 = 18 and paragraph spacing is 8 × 2.5 = 20.
     */
    val baseSpacing = 8

    val styles = TypographyStyle(
        // fontFamily - just reference the raw font
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),

        // fontSize
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 13,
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
            TQTypeScale.DEFAULT to baseSpacing * 2.25f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to baseSpacing * 2.5f,
        ),
    )
}
