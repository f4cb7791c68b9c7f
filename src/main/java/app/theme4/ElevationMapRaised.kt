/*
 * Maps DEFAULT to 8F and the eight other listed brands to 12F, the same entries as
 * ElevationMapLarge.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ElevationMapRaised {
    /**
     * A lookup for an unlisted brand returns null rather than falling back to the DEFAULT entry.
     */
    val values = mapOf(
        TQBrands.DEFAULT to 8F,
        TQBrands.HORIZON to 12F,
        TQBrands.BIKESALES to 12F,
        TQBrands.FARMMACHINERYSALES to 12F,
        TQBrands.CONSTRUCTIONSALES to 12F,
        TQBrands.TRUCKSALES to 12F,
        TQBrands.CARAVANCAMPINGSALES to 12F,
        TQBrands.BOATSALES to 12F,
        TQBrands.SOLLATRA to 12F,
    )
}
