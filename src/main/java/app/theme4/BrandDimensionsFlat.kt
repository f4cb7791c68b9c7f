/*
 * Holds one brand-keyed float table whose only entry maps DEFAULT to 1f, so Map.get returns null
 * for any other brand.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object BrandDimensionsFlat {
    val values: Map<TQBrands, Float> =
            mapOf(
                    TQBrands.DEFAULT to 1f
            )
}
