/*
 * Maps each listed brand to a card corner radius built from an 8-unit base. DEFAULT gets 8 and the
 * eight other brands get 12 (8 × 1.5), the same values as ButtonCornerRadii.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands

object CardCornerRadii {
    val baseSpacing = 8

    val radii = mapOf(
        TQBrands.DEFAULT to baseSpacing*1f,
        TQBrands.HORIZON to baseSpacing * 1.5f,
        TQBrands.BIKESALES to baseSpacing * 1.5f,
        TQBrands.FARMMACHINERYSALES to baseSpacing * 1.5f,
        TQBrands.CONSTRUCTIONSALES to baseSpacing * 1.5f,
        TQBrands.TRUCKSALES to baseSpacing * 1.5f,
        TQBrands.CARAVANCAMPINGSALES to baseSpacing * 1.5f,
        TQBrands.BOATSALES to baseSpacing * 1.5f,
        TQBrands.SOLLATRA to baseSpacing * 1.5f,
    )
}
