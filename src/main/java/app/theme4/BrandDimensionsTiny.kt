/*
 * Holds one brand-keyed float table whose single DEFAULT entry is 2f, matching
 * BrandDimensionsMicro.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object BrandDimensionsTiny {
    val values: Map<TQBrands, Float> =
            mapOf(
                    TQBrands.DEFAULT to 2f
            )
}
