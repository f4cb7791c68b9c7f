/*
 * Defines the body text style: Roboto Regular at size 15 with no letter spacing. Line height and
 * paragraph spacing are scaled from an 8-unit base. Font family and weight are keyed by brand,
 * while size, spacing, decoration and heights are keyed by type scale.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object BodyTextStyles {
    /**
     * This is the base for the derived heights: line height is 8 × 2.5 = 20 and paragraph spacing
     * is 8 × 2.875 = 23, both Float because the factors are Float.
     */
    val baseSpacing = 8

    val styles = TypographyStyle(
        // fontFamily - just reference the raw font
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),

        // fontSize
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 15,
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
            TQTypeScale.DEFAULT to baseSpacing * 2.5f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to baseSpacing * 2.875f,
        ),
    )
}
