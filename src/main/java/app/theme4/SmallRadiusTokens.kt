/*
 * Maps each listed brand to a small corner radius: 4 for DEFAULT and 6 for the other eight brands,
 * which is half of each large-radius value.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands

object SmallRadiusTokens {
    val radii: Map<TQBrands, Float> = mapOf(
        TQBrands.DEFAULT to 4f,
        TQBrands.HORIZON to 6f,
        TQBrands.BIKESALES to 6f,
        TQBrands.FARMMACHINERYSALES to 6f,
        TQBrands.CONSTRUCTIONSALES to 6f,
        TQBrands.TRUCKSALES to 6f,
        TQBrands.CARAVANCAMPINGSALES to 6f,
        TQBrands.BOATSALES to 6f,
        TQBrands.SOLLATRA to 6f
    )
}
