/*
 * Declares a monitoring-instrumented broadcast receiver and a companion constant holding the inbox
 * push notification key.
 */
package au.com.sollatra.belloinboxmodule

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class InboxNotificationEventReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {}

    companion object {
        const val PUSH_NOTIFICATION_INBOX = "push_notification"
    }
}
