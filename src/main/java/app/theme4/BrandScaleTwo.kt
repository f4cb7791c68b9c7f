/*
 * Same single-entry shape as BrandScaleOne, but TQBrands.DEFAULT maps to 2f.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object BrandScaleTwo {
    val brandAlphas =
        mapOf(
            TQBrands.DEFAULT to 2f,
        )
}
