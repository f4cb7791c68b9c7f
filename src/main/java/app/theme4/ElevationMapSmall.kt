/*
 * Maps DEFAULT to 4F and each of the eight other listed brands to 6F, matching ElevationMapBase
 * entry for entry.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ElevationMapSmall {
    /**
     * Any brand key missing from this map makes values[brand] return null.
     */
    val values = mapOf(
        TQBrands.DEFAULT to 4F,
        TQBrands.HORIZON to 6F,
        TQBrands.BIKESALES to 6F,
        TQBrands.FARMMACHINERYSALES to 6F,
        TQBrands.CONSTRUCTIONSALES to 6F,
        TQBrands.TRUCKSALES to 6F,
        TQBrands.CARAVANCAMPINGSALES to 6F,
        TQBrands.BOATSALES to 6F,
        TQBrands.SOLLATRA to 6F,
    )
}
