/*
 * Builds and posts a high-importance system notification whose tap opens an activity.
 * showActivityNotification opens a caller-given activity class, passing the constructor's item and
 * an action as extras. showWebNotification opens the app's launch activity with a predicate, a
 * type and a URL. Both methods follow the same order: build the intent, wrap it in a PendingIntent
 * with a random request code, configure the builder, register a channel, then post. The posted id
 * comes from mapActionType on the constructor's item. The builder and manager fields are
 * overwritten on every call.
 */
package app.notifications2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import androidx.core.app.NotificationCompat
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.base64UrlEncode
import au.com.sollatra.notificationsmodule.notification.ui.list.model.NotificationItemSectionViewData
import kotlin.random.Random

/**
 * notificationItem is fixed for the instance. It picks the posted id in both methods and is passed
 * as an extra only by showActivityNotification.
 */
class NotificationHelper2(
    private val context: Context,
    private val notificationItem: NotificationItemSectionViewData? = null
) {
    /**
     * Both fields are replaced on each show call, so an instance holds only the manager and
     * builder of its latest notification.
     */
    private var notificationManager: NotificationManager? = null
    private var builder: NotificationCompat.Builder? = null

    companion object {
        /**
         * These ids are shared by all instances. The activity path posts on the first and the web
         * path on the second, so the two appear as separate channels in system settings.
         */
        private var primaryChannelId = "10001"
        private var secondaryChannelId = "10003"
    }

    // Maps the notification's action type to the id the notification is posted with
    private fun mapActionType(actionType: String): Int = when {
        // This is a prefix match, so "addCarDetails" gives 2. Because notify reuses ids, a new
        // notification of the same type replaces one still showing. Every unmatched or empty type
        // shares -1.
        actionType.startsWith("addCar") -> 2
        actionType.equals("showBarcode", true) -> 3
        actionType.equals("showVehicles", true) -> 4
        // Unlike its neighbours, this match is case-sensitive: "showmemberbenefits" falls through
        // to -1.
        actionType == "showMemberBenefits" -> 5
        actionType.equals("showItemDetails", true) -> 6
        actionType.equals("showListing", true) -> 7
        actionType.equals("showManageAds", true) -> 8
        actionType.equals("webLink", true) -> 9
        actionType.equals("openInbox", true) -> 10
        else -> -1
    }

    fun <T> showActivityNotification(
        title: String?,
        message: String?,
        clazz: Class<T>?,
        notificationActionViewData: ActionViewData?
    ) {
        // Without a target activity, nothing is built or posted.
        clazz ?: return
        val intent = Intent(context, clazz)
        intent.apply {
            putExtra("section", "notifications")
            putExtra("from_push", true)
            putExtra("push_notification_data", notificationItem)
            putExtra("push_notification_action_data", notificationActionViewData)
            // The receiving activity can read from this extra which channel the notification came
            // from.
            putExtra("notificationChannelId", primaryChannelId)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // A missing item or action type becomes "", which maps to -1.
        val typeAction =
            mapActionType(notificationItem?.viewAction?.actionType.orEmpty())

        // The random request code, 0 to 999998, stops this PendingIntent from matching an earlier
        // one that differs only in extras and reusing that one's extras, though a repeated draw is
        // possible. FLAG_IMMUTABLE stops the holder from altering the intent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            (0 until 999999).random(Random),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // The builder is created without a channel id; setChannelId attaches one before build.
        builder = NotificationCompat.Builder(context)
        builder!!.setSmallIcon(context.applicationInfo.icon)
        builder!!.apply {
            // In the vibration pattern, the first value is the wait before vibrating, and the rest
            // alternate on and off times in milliseconds.
            setContentTitle(title.orEmpty()).setContentText(message.orEmpty())
                .setContentTitle(title).setContentText(message)
                .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
                .setStyle(NotificationCompat.BigTextStyle())
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent)
                .setPriority(2)
        }
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        val importance = NotificationManager.IMPORTANCE_HIGH
        // Re-creating a channel id that already exists keeps its current settings, so the lights
        // and vibration set below only take effect the first time the channel is created on a
        // device.
        val notificationChannel =
            NotificationChannel(
                primaryChannelId,
                "NOTIFICATION_CHANNEL_NAME",
                importance
            )
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.RED
        notificationChannel.enableVibration(true)
        notificationChannel.vibrationPattern =
            longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

        // setPriority(1) replaces the 2 set above. Priority is used only on Android versions
        // without channels, where channel importance does not apply.
        builder!!.setChannelId(primaryChannelId)
        builder?.setPriority(1)

        // The channel is registered before notify, because a notification posted to a channel that
        // does not exist is not shown.
        notificationManager!!.createNotificationChannel(notificationChannel)
        notificationManager!!.notify(typeAction, builder!!.build())
    }

    /**
     * The id still comes from the constructor's item, not from the type parameter.
     */
    fun showWebNotification(
        title: String?,
        message: String?,
        predicate: String?,
        type: String?,
        webViewURL: String?
    ) {
        val intent = Intent(context, GlobalHolder.requireInstance().launchActivity()?.javaClass)
        intent.apply {
            putExtra("custom_notification_type", type)
            putExtra("from_push", true)
            // A null predicate stays null; any other value is sent URL-safe base64 encoded.
            putExtra("custom_predicate", predicate?.base64UrlEncode())
            putExtra("custom_webView", webViewURL)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        val typeAction = mapActionType(notificationItem?.viewAction?.actionType.orEmpty())
        val pendingIntent = PendingIntent.getActivity(
            context,
            (0 until 999999).random(Random),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        builder = NotificationCompat.Builder(context)
        builder!!.setSmallIcon(context.applicationInfo.icon)
        // Auto-cancel is off here, so a tap leaves this notification in the shade, unlike the
        // activity one.
        builder!!.apply {
            setContentTitle(title).setContentText(message)
                .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
                .setStyle(NotificationCompat.BigTextStyle())
                .setAutoCancel(false)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent)
                .setPriority(2)
        }
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(
            secondaryChannelId,
            "NOTIFICATION_CHANNEL_NAME",
            importance
        )
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.RED
        notificationChannel.enableVibration(true)
        notificationChannel.vibrationPattern =
            longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

        builder!!.setChannelId(secondaryChannelId)
        builder?.setPriority(1)

        notificationManager!!.createNotificationChannel(notificationChannel)
        notificationManager!!.notify(typeAction, builder!!.build())
    }

}
