package badge3

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.StateFlow

/**
 * Implementations supply badge counts through the returned StateFlow.
 */
@Instrumented
interface BadgeCountsSource {
    /**
     * Each emitted BadgeCountsData carries both unread counts.
     */
    fun getBadgeCountsFlow(): StateFlow<BadgeCountsData>
}
