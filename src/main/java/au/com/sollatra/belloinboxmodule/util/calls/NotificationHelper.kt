package au.com.sollatra.belloinboxmodule.util.calls

import android.app.Notification
import au.com.sollatra.belloinboxmodule.model.call.CallState

/**
 * The notification of a voice call: shown (or updated) while the call rings or runs, and cleared
 * when it ends.
 */
interface NotificationHelper {
    /**
     * Builds the notification for [callState] and its id; posts it unless the call is incoming (the
     * service posts that one as its foreground notification).
     */
    fun showOrUpdateCallNotification(callState: CallState, isIncomingCall: Boolean): Pair<Notification, Int>

    fun isCallNotificationShowing(): Boolean

    fun dismissAll()
}
