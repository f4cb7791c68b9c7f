/*
 * Holds a code and a Long timeout for automatic app-open ads.
 */
package app.config6

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FuseAutoAppOpenConfig(
    val code: String,
    val timeout: Long,
)
