package badge3

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.v_2

/**
 * Implementations supply badge counts through the returned v_2.
 */
@Instrumented
interface BadgeCountsSource {
    /**
     * Each emitted BadgeCountsData carries both unread counts.
     */
    fun getBadgeCountsFlow(): v_2<BadgeCountsData>
}
