package com.sollatra.torq_android_shared.widget.patterns_card

import com.sollatra.torq_android_shared.utils.floatForBrand
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import app.theme4.BrandDimensionsHairline

/**
 * Shared spacing and dimension constants for Patterns Cards
 */
class PatternsCardSpacing {

    // Border tokens
    val disabledBorderToken = "borderdisabled"

    // Padding, resolved for the brand on each read
    val defaultPadding: Float
        get() = BrandDimensionsHairline.values.floatForBrand()

    val smallSpacing = 8f

    val largeSpacing = 16f

    /**
     * Helper function to convert SizeTranslate to spacing value
     */
    fun getSpacingForSize(size: SizeTranslate): Float {
        // SMALL matches smallSpacing (8). Any size other than SMALL or MEDIUM gives 0, so none of
        // the results matches largeSpacing.
        return when (size) {
            SizeTranslate.SMALL -> 8f
            SizeTranslate.MEDIUM -> 12f
            else -> 0f
        }
    }
}
