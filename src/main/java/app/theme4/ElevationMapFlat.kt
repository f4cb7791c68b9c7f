/*
 * Holds a single elevation entry, DEFAULT to 1F, so a lookup for any other brand returns null.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ElevationMapFlat {
    val values = mapOf(
        TQBrands.DEFAULT to 1F
    )
}
