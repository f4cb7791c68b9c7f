/*
 * Maps brands to floats: DEFAULT gets 8f and each of the eight other listed brands gets 12f, which
 * is 1.5 times the default.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object BrandDimensionsHigh {
    /**
     * mapOf keeps the last pair when a key repeats, so a brand listed twice silently takes its
     * later value.
     */
    val values: Map<TQBrands, Float> =
            mapOf(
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
