/*
 * Holds one stroke width entry, DEFAULT to 1, so get returns null for every other brand key.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Stroke width for each brand.
 */
@Instrumented
object StrokeWidthQuinary {
    public val strokeWidthByBrand: Map<TQBrands, Float> = mapOf(
        TQBrands.DEFAULT to 1f
    )
}
