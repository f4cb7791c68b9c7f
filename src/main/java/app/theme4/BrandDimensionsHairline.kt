/*
 * Holds one brand-keyed float table with a single DEFAULT entry of 1f, the same value as
 * BrandDimensionsFlat and BrandDimensionsSeed.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object BrandDimensionsHairline {
    val values: Map<TQBrands, Float> =
            mapOf(
                    TQBrands.DEFAULT to 1f
            )
}
