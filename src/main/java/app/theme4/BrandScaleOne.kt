/*
 * Maps the TQBrands.DEFAULT brand to an alpha of 1f, the only entry.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object BrandScaleOne {
    val brandAlphas =
        mapOf(
            TQBrands.DEFAULT to 1f,
        )
}
