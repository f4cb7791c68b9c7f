/*
 * Holds an optional cache size and an optional expiry duration.
 */
package app.config6

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.time.Duration

@Instrumented
data class FuseCacheConfig(
    val size: Int?,
    val expiryDuration: Duration?,
)
