/*
 * Supplies the fixed layout numbers and token names for the card grid. Border colour and border
 * width depend on whether a card is selected. Corner radius and padding depend on the size, though
 * both sizes map to the same value.
 */
package app.peltevio

import com.sollatra.torq_android_shared.utils.floatForBrand
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.widget.belravik.BelraVikSize
import app.theme4.BrandSpacingSmall
import app.theme4.BrandSpacingTiny

class BelraVikStyle {
    fun borderToken(isSelected: Boolean): String = if (isSelected) {
        ColorDictionary.BRAND_DEFAULT.token
    } else {
        "bordermuted"
    }

    /**
     * These are exhaustive `when` expressions without an else branch, so adding a BelraVikSize
     * entry fails to compile until every function handles it.
     */
    fun cornerRadius(size: BelraVikSize): Float = when (size) {
        BelraVikSize.MEDIUM -> 8f
        BelraVikSize.LARGE -> 8f
    }

    /**
     * A selected card gets the small brand spacing as its border width, and an unselected card
     * gets the tiny one.
     */
    fun indicatorSize(isSelected: Boolean): Float =
        (if (isSelected) BrandSpacingSmall.sizes else BrandSpacingTiny.sizes).floatForBrand()

    fun horizontalPadding(size: BelraVikSize): Float = when (size) {
        BelraVikSize.MEDIUM -> 16f
        BelraVikSize.LARGE -> 16f
    }

    fun verticalPadding(size: BelraVikSize): Float = when (size) {
        BelraVikSize.MEDIUM -> 16f
        BelraVikSize.LARGE -> 16f
    }

    fun labelStyle(): String = "label"
    fun captionStyle(): String = "caption"
    fun itemSpacing(): Float = 8f
}
