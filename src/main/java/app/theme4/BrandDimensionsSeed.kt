/*
 * Holds one brand-keyed float table with only DEFAULT mapped to 1f, so get with any other brand
 * returns null.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object BrandDimensionsSeed {
    val values: Map<TQBrands, Float> =
            mapOf(
                    TQBrands.DEFAULT to 1f
            )
}
