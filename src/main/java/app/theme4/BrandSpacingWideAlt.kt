/*
 * Singleton spacing table holding the same nine brand entries as BrandSpacingWide: DEFAULT at 8f
 * and eight named brands at 12f.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object BrandSpacingWideAlt {
    /**
     * This is a separate map, so editing one table leaves the other unchanged.
     */
    val sizes = mapOf(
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
