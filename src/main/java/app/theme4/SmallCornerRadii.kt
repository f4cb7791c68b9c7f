/*
 * Maps each listed brand to a small corner radius built from an 8-unit base. DEFAULT gets 8 × 0.5
 * = 4 and the eight other brands get 8 × 0.75 = 6, which is half the button and card radii.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands

object SmallCornerRadii {
    val baseSpacing = 8

    val radii = mapOf(
        TQBrands.DEFAULT to baseSpacing*0.5f,
        TQBrands.HORIZON to baseSpacing * 0.75f,
        TQBrands.BIKESALES to baseSpacing * 0.75f,
        TQBrands.FARMMACHINERYSALES to baseSpacing * 0.75f,
        TQBrands.CONSTRUCTIONSALES to baseSpacing * 0.75f,
        TQBrands.TRUCKSALES to baseSpacing * 0.75f,
        TQBrands.CARAVANCAMPINGSALES to baseSpacing * 0.75f,
        TQBrands.BOATSALES to baseSpacing * 0.75f,
        TQBrands.SOLLATRA to baseSpacing * 0.75f,
    )
}
