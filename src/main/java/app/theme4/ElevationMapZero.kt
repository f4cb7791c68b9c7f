/*
 * Holds a single entry, DEFAULT to 1F, like Flat, Minimal and None; any other brand returns null.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ElevationMapZero {
    val values = mapOf(
        TQBrands.DEFAULT to 1F
    )
}
