/*
 * Singleton spacing table mapping only TQBrands.DEFAULT to the Float 2f.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object BrandSpacingNarrow {
    val sizes = mapOf(TQBrands.DEFAULT to 2f)
}
