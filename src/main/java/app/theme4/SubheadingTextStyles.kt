/*
 * Defines the subheading text style: Roboto Medium at size 13 with zero letter spacing and an
 * underline decoration keyed by type scale. Line height and paragraph spacing are derived from an
 * 8-unit base.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object SubheadingTextStyles {
    /**
     * Line height is 8 × 2.25 = 18 and paragraph spacing is 8 × 2.5 = 20, matching the 13-size
     * caption, helper and medium styles.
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
            TQBrands.DEFAULT to "Medium"
        ),

        // letterSpacing
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to 0f
        ),

        textDecoration = mapOf(
            TQTypeScale.DEFAULT to "underline"
        ),

        // lineHeight - reference baseSpacing values
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to baseSpacing * 2.25f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to baseSpacing * 2.5f,
        ),
    )
}
