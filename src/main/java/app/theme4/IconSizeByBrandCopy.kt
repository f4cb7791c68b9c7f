/*
 * A read-only map from brand to icon size, created once on first access to the object.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Icon size for each brand.
 */
@Instrumented
object IconSizeByBrandCopy {
    /**
     * Only DEFAULT is 8 and every other listed brand is 12; a brand missing from the map makes get
     * return null.
     */
    val iconSizeByBrand: Map<TQBrands, Float> = mapOf(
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
