/*
 * Suspends while it collects the notification manager's badge-count flow into the activity's
 * badge.
 */
package au.com.sollatra.globalapp

internal suspend fun observeBadgeCounts(activity: MainActivity) {
    activity.notificationListManager.badgeCountsFlow().collect(BadgeCountCollector(activity))
}
