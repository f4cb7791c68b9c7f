/*
 * Holds unread notification and message counts, zero by default.
 */
package badge3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BadgeCountsData(
    @SerializedName("unreadNotifications")
    val unreadNotifications: Int = 0,

    @SerializedName("unreadMessages")
    val unreadMessages: Int = 0
) {
    /**
     * Summed on each read: 3 plus 2 gives 5.
     */
    val totalUnreadCount: Int
        get() = unreadNotifications + unreadMessages
}
