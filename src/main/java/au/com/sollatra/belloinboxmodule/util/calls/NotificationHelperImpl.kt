package au.com.sollatra.belloinboxmodule.util.calls

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.model.call.CallState
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.service.call.CallService
import au.com.sollatra.belloinboxmodule.ui.call.CallActivity
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Handles the notification for an ongoing Call
 *
 * @property context The application context.
 * @property smallIconResId optional small icon shown on the notification.
 */
@Instrumented
class NotificationHelperImpl(
    private val context: Context,
    @DrawableRes private val smallIconResId: Int?
) : NotificationHelper {

    private val notificationManager = NotificationManagerCompat.from(context)
    /**
     * Holds only CALL_NOTIFICATION_ID. dismissAll and isCallNotificationShowing work from this
     * list, so any other id posted here must be added to it.
     */
    private val callNotificationIds = listOf(CALL_NOTIFICATION_ID)

    private fun buildCaller(participant: String) =
        Person.Builder()
            .setName(participant)
            .setImportant(true)
            .build()


    private fun createNotification(
        context: Context,
        participant: String,
        vehicleName: String,
        callState: CallState,
        isIncomingCall: Boolean
    ): Notification {
        val caller = buildCaller(participant)

        // Request code 0 opens CallActivity with the INCOMING_CALL action. It serves as the
        // full-screen intent and as the fallback content intent.
        val declinePendingIntent = PendingIntent.getActivity(
            context,
            REQUEST_CODE_LAUNCH_AS_FULL_SCREEN_INTENT,
            getCallScreenIntentForNotifications(
                context,
                INCOMING_CALL
            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The content intent carries the same extras but request code 1, so Android keeps it as a
        // separate PendingIntent from the one above. With FLAG_UPDATE_CURRENT, a shared request
        // code and equal intent would give one shared PendingIntent.
        val contentIntent = getContentIntent(context) ?: declinePendingIntent

        val answerPendingIntent = PendingIntent.getActivity(
            context,
            REQUEST_CODE_LAUNCH_TO_ANSWER_CALL,
            getCallScreenIntentForNotifications(
                context,
                "answer_call"
            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Declining goes to CallService as a service PendingIntent, so no activity is opened for
        // it.
        val declineIntent = Intent(context, CallService::class.java).apply {
            action = "decline_call"
        }

        val declineCallPendingIntent =
            PendingIntent.getService(
                context,
                REQUEST_CODE_LAUNCH_TO_DECLINE_CALL,
                declineIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        val callStyle =
            if (isIncomingCall) {
                // An incoming CallStyle needs both a decline and an answer intent.
                NotificationCompat.CallStyle.forIncomingCall(
                    caller,
                    declineCallPendingIntent,
                    answerPendingIntent
                )
            } else {
                // An ongoing call has only a hang-up action, delivered as a broadcast to
                // CallBroadcast.
                NotificationCompat.CallStyle.forOngoingCall(
                    caller,
                    getBroadcastPendingIntent(
                        context,
                        "end_call",
                    )
                )
            }

        val title = if (isIncomingCall) {
            context.getString(R.string.label_incoming_call)
        } else {
            context.getString(R.string.label_ongoing_call)
        }

        // Resolve channel based on call type
        val channelId = if (isIncomingCall) INCOMING_CHANNEL else ONGOING_CHANNEL
        // Passing true marks the full-screen intent as high priority, so it can show CallActivity
        // over a locked screen.
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setContentIntent(contentIntent)
            .setFullScreenIntent(
                declinePendingIntent,
                true
            )

        smallIconResId?.let {
            notificationBuilder.setSmallIcon(it)
        }

        notificationBuilder
            .setPriority(Notification.PRIORITY_HIGH)
            .setOngoing(true)
            .setStyle(callStyle)

        // The chronometer counts from status.startTimeInMillis only once the call has started. In
        // every other state no timer is shown.
        when (val status = callState.status) {
            is CallStatus.Started -> {
                notificationBuilder.setWhen(status.startTimeInMillis)
                notificationBuilder.setUsesChronometer(true)
            }

            else -> notificationBuilder.setUsesChronometer(false)
        }
        // The title is the localized label and the vehicle name joined by " • ".
        return notificationBuilder
            .setGroup("call")
            .setContentTitle("$title • $vehicleName")
            .setSubText(null)
            .setAutoCancel(false)
            .build()
    }

    /**
     * Creates notification channels.
     *
     * @param notificationManager The [NotificationManagerCompat] instance.
     */
    private fun createNotificationChannels(notificationManager: NotificationManagerCompat) {
        // Incoming calls get high importance with vibration and no sound. Ongoing calls use
        // default importance. Creating a channel whose id already exists keeps the importance the
        // user set.
        val channels = arrayOf(
            NotificationChannelCompat.Builder(
                INCOMING_CHANNEL,
                NotificationManagerCompat.IMPORTANCE_HIGH
            )
                .setName(context.resources.getString(R.string.notification_channel_name_incoming_calls))
                .setDescription(context.resources.getString(R.string.notification_channel_descroption_incoming_calls))
                .setVibrationEnabled(true)
                .setSound(null, null)
                .build(),
            NotificationChannelCompat.Builder(
                ONGOING_CHANNEL,
                NotificationManagerCompat.IMPORTANCE_DEFAULT
            )
                .setName(context.resources.getString(R.string.notification_channel_name_ongoing_calls))
                .setDescription(context.resources.getString(R.string.notification_channel_descroption_ongoing_calls))
                .build()
        )
        notificationManager.createNotificationChannelsCompat(channels.toList())
    }

    /**
     * The request code comes from this intent's hashCode. Without FLAG_UPDATE_CURRENT, a matching
     * existing PendingIntent would keep its original extras.
     */
    private fun getBroadcastPendingIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(context, CallBroadcast::class.java).apply {
            putExtra("CALL_NOTIFICATION_ACTION", action)
        }
        return PendingIntent.getBroadcast(
            context,
            intent.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun getCallScreenIntentForNotifications(
        context: Context,
        action: String? = null,
        navigateToConversationOnCallEnd: Boolean = true
    ): Intent {
        return Intent(context, CallActivity::class.java).apply {
            // A null action leaves the call_screen_action extra out entirely. redirect_on_call_end
            // is always set, true by default.
            action?.let {
                putExtra("call_screen_action", action)
            }
            putExtra("redirect_on_call_end", navigateToConversationOnCallEnd)
        }
    }

    private fun getContentIntent(context: Context) =
        PendingIntent.getActivity(
            context,
            REQUEST_CODE_LAUNCH_ACTIVE_CALL_SCREEN,
            getCallScreenIntentForNotifications(
                context,
                INCOMING_CALL
            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    override fun dismissAll() {
        callNotificationIds.forEach {
            notificationManager.cancel(it)
        }
    }

    /**
     * activeNotifications lists only notifications this app has posted.
     */
    override fun isCallNotificationShowing() =
        notificationManager.activeNotifications.any { callNotificationIds.contains(it.id) }

    override fun showOrUpdateCallNotification(
        callState: CallState,
        isIncomingCall: Boolean
    ): Pair<Notification, Int> {
        // Throws SecurityException instead of returning when notifications may not be posted.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            throw SecurityException("Missing permission: ${Manifest.permission.POST_NOTIFICATIONS}")
        }

        // Channels must exist before a notification is posted to them. Re-creating them on every
        // call is harmless.
        createNotificationChannels(notificationManager)

        // Create the call notification
        val notification = createNotification(
            context = context,
            participant = callState.otherParticipant,
            vehicleName = callState.vehicle,
            callState = callState,
            isIncomingCall = callState.status is CallStatus.Incoming
        )

        // For an incoming call, the notification is only built and returned with its id. It is not
        // posted here.
        if (!isIncomingCall) {
            notificationManager.notify(CALL_NOTIFICATION_ID, notification)
        }
        return Pair(notification, CALL_NOTIFICATION_ID)
    }

    companion object {
        private const val REQUEST_CODE_LAUNCH_AS_FULL_SCREEN_INTENT = 0
        private const val REQUEST_CODE_LAUNCH_ACTIVE_CALL_SCREEN = 1
        private const val REQUEST_CODE_LAUNCH_TO_ANSWER_CALL = 2
        private const val REQUEST_CODE_LAUNCH_TO_DECLINE_CALL = 3
        private const val INCOMING_CHANNEL = "incoming_call"
        private const val ONGOING_CHANNEL = "ongoing_call"
        private const val CALL_NOTIFICATION_ID = 100
        private const val INCOMING_CALL = "incoming_call"
    }
}
