/*
 * Maps each listed brand to a medium corner radius, using the same values as LargeRadiusTokens: 8
 * for DEFAULT and 12 for the rest.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands

object MediumRadiusTokens {
    /**
     * This map is separate from LargeRadiusTokens, so editing one leaves the other unchanged.
     */
    val radii: Map<TQBrands, Float> = mapOf(
        TQBrands.DEFAULT to 8f,
        TQBrands.HORIZON to 12f,
        TQBrands.BIKESALES to 12f,
        TQBrands.FARMMACHINERYSALES to 12f,
        TQBrands.CONSTRUCTIONSALES to 12f,
        TQBrands.TRUCKSALES to 12f,
        TQBrands.CARAVANCAMPINGSALES to 12f,
        TQBrands.BOATSALES to 12f,
        TQBrands.SOLLATRA to 12f
    )
}
