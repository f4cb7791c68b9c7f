/*
 * Holds a single entry, DEFAULT to 1F, so a DEFAULT lookup returns 1F; other brands return null.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ElevationMapNone {
    val values = mapOf(
        TQBrands.DEFAULT to 1F
    )
}
