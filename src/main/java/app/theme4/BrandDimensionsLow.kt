/*
 * Maps brands to floats: DEFAULT gets 4f and each of the eight other listed brands gets 6f, half
 * of each matching value in BrandDimensionsHigh.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object BrandDimensionsLow {
    /**
     * A brand missing from this map gets null from get, not the DEFAULT value.
     */
    val values: Map<TQBrands, Float> =
            mapOf(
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
