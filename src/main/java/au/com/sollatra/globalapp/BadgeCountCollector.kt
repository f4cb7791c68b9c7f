/*
 * Passes each emitted badge-count snapshot to the activity's badge, and shows zero when the
 * snapshot is null.
 */
package au.com.sollatra.globalapp

import badge3.BadgeCountsData
import kotlinx.coroutines.flow.FlowCollector

internal class BadgeCountCollector(private val activity: MainActivity) : FlowCollector<BadgeCountsData?> {
    override suspend fun emit(value: BadgeCountsData?) {
        if (value != null) {
            activity.updateBadgeCount(value.totalUnreadCount)
        } else {
            activity.updateBadgeCount(0)
        }
    }
}
