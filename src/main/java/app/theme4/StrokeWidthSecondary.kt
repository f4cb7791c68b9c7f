/*
 * A single-entry stroke width map, DEFAULT to 1; get with any other brand returns null.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Stroke width for each brand.
 */
@Instrumented
object StrokeWidthSecondary {
    val strokeWidthByBrand: Map<TQBrands, Float> = mapOf(
        TQBrands.DEFAULT to 1f
    )
}
