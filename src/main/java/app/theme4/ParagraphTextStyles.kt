/*
 * Defines the paragraph text style: Roboto Medium at size 20 with zero letter spacing and an
 * underline decoration. It is keyed by brand for family and weight and by type scale for the rest.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object ParagraphTextStyles {
    val baseSpacing = 8

    /**
     * Line height and paragraph spacing are fixed literals of 34 rather than products of
     * baseSpacing, so changing baseSpacing leaves this style unchanged.
     */
    val styles = TypographyStyle(
        // fontFamily - just reference the raw font
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),

        // fontSize
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 20,
        ),

        // fontWeight
        fontWeight = mapOf(
            TQBrands.DEFAULT to "Medium"
        ),

        // letterSpacing
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to 0f
        ),

        textDecoration = mapOf(
            TQTypeScale.DEFAULT to "underline"
        ),

        // lineHeight
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 34.0f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 34.0f
        ),
    )
}
