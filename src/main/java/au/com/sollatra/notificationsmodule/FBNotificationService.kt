package au.com.sollatra.notificationsmodule

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox.OpenInboxActionViewData
import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationActivity
import com.google.firebase.messaging.RemoteMessage
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import conversation.ConversationContainer
import di.ServiceLocator
import membership.GlobalMembershipServices
import app.notifications.NotificationDependencies
import app.notifications.NotificationFeature
import com.google.firebase.messaging.FirebaseMessagingService
import app.notifications2.NotificationHelper2
import resource.Resource as Resource3

/**
 * Only the lint warning about a missing token-refresh override is suppressed; onNewToken is
 * overridden below.
 */
@SuppressLint("MissingFirebaseInstanceTokenRefresh")
@Instrumented
class FBNotificationService : FirebaseMessagingService(), LifecycleObserver {

    companion object;

    /**
     * Must be assigned before a Success state reaches handleNotificationState, or reading it there
     * throws UninitializedPropertyAccessException.
     */
    lateinit var notificationListManager: NotificationListManager

    /**
     * Stays false until ON_START arrives. addObserver replays the events up to the current process
     * state, so an app already visible flips it at registration.
     */
    private var isForeground = false

    private fun cancelAllNotifications(ctx: Context) {
        (ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    private fun getBelloInboxService() =
        ServiceLocator.getService(NotificationDependencies::class.java)?.belloInboxService

    /**
     * Side effects run only for an OpenInbox action with a non-empty conversationId. The returned
     * class is the host activity when dependencies resolve, otherwise NotificationActivity.
     */
    private fun getTargetActivityClass(data: ActionViewData) =
        (data as? OpenInboxActionViewData)?.let { viewData ->
            viewData.conversationId?.takeIf { it.isNotNullOrEmpty() }
                ?.also {
                    ServiceLocator.get(GlobalMembershipServices::class.java)
                        .conversationUpdateEvent().postValue(it)

                    (GlobalHolder.getInstanceOrNull()?.let {
                        ServiceLocator.getService(NotificationDependencies::class.java)
                    })?.getConversationContainer(null, it)?.let { conversationContainer ->
                        if (conversationContainer is ConversationContainer.Open) {
                            conversationContainer.open()
                        }
                    }
                }
        }.let {
            (GlobalHolder.getInstanceOrNull()
                ?.let { ServiceLocator.getService(NotificationDependencies::class.java) })
                ?.hostActivity
        } ?: NotificationActivity::class.java

    private fun hasMeetingId(data: Map<String, String>) = data.containsKey("meetingId")

    /**
     * Also matches when the "_sw" value merely contains the text "title" anywhere.
     */
    private fun hasTitle(data: Map<String, String>) =
        data.containsKey("title") || data["_sw"]?.contains("title").isNotNullOrFalse()

    private fun handleNotificationState(
        message: RemoteMessage,
        service: FBNotificationService,
        state: Resource3<*>
    ) {
        // States other than Success and Error are ignored.
        when (state) {
            is Resource3.Success -> {
                // Only show the notification when the user is logged in
                val ctx = GlobalHolder.getInstanceOrNull()
                val nd = ctx?.let { ServiceLocator.getService(NotificationDependencies::class.java) }
                // Any failed check clears every notification this app has posted, not just this
                // one.
                if (ctx != null && nd != null && nd.isLoggedIn) {
                    NotificationHelper2(GlobalHolder.getInstanceOrNull()!!).showActivityNotification(
                        message = message.notification?.body,
                        title = message.notification?.title,
                        clazz = service.getTargetActivityClass(state.data as ActionViewData),
                        notificationActionViewData = state.data as ActionViewData
                    )

                    // These run only after the notification is shown. Badge, event bus and unread
                    // count are refreshed together.
                    ServiceLocator.get(GlobalMembershipServices::class.java)
                        .getBadgeLiveData().postValue(true)

                    ServiceLocator.get(GlobalMembershipServices::class.java)
                        .notificationEvent().postValue(true)
                    MerlinUpdateEvent.post()
                    service.notificationListManager.fetchUnreadBadge()
                } else {
                    // Requires a GlobalHolder instance; the !! throws if none is set.
                    service.cancelAllNotifications(GlobalHolder.getInstanceOrNull()!!)
                }
            }
            is Resource3.Error -> {
                service.cancelAllNotifications(GlobalHolder.getInstanceOrNull()!!)
            }
            else -> {}
        }
    }


    private fun dispatchIncomingCall(service: FBNotificationService, map: Map<String, String>) {
        service.getBelloInboxService()?.onNewIncomingCall(service.applicationContext, map)
    }

    private fun postIncomingCall(payload: Map<String, String>): Boolean {
        // Returns whether the call was queued on the main looper, not whether it was dispatched.
        return Handler(Looper.getMainLooper()).post { dispatchIncomingCall(this, payload) }
    }

    override fun onCreate() {
        super.onCreate()
        // Lets isForeground follow app visibility. It is removed in onDestroy so the process
        // lifecycle does not hold the destroyed service.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // The app's list manager (the notifications module's holder), whose unread badge a shown push refreshes.
        NotificationsModule.getNotificationsHolder(this)?.listViewModel()?.let { notificationListManager = it }
    }

    override fun onDestroy() {
        super.onDestroy()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForegroundStart() {
        isForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onForegroundStop() {
        isForeground = false
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // The first matching branch wins. A "type" message in the background falls through to the
        // title check. A payload with both a title and meetingId goes to the base handler, never
        // to the incoming-call path.
        when {
            message.data.containsKey("type") && isForeground -> {
                val type = message.data["type"]
                val p = message.data["p"]
                val messageUrl = message.data["url"]
                val applicationContext = GlobalHolder.getInstanceOrNull()!!
                val notificationHelper = NotificationHelper2(applicationContext)
                try {
                    notificationHelper.showWebNotification(
                        message = message.notification?.body,
                        title = message.notification?.title ?: null,
                        predicate = p,
                        type = type,
                        webViewURL = messageUrl
                    )
                } catch (e: Exception) {
                    // A failure is only logged, so the message is dropped.
                    LogInstrumentation.e("FBNotificationService", e.message.toString())
                }
            }

            hasTitle(data) -> {
                super.onMessageReceived(message)
            }

            hasMeetingId(data) -> {
                val meetingEnvironment = ServiceLocator.getService(NotificationDependencies::class.java)?.environment ?: null
                // With no environment or a blank one, the call payload is dropped silently.
                if (meetingEnvironment != null && meetingEnvironment.isNotBlank()) {
                    postIncomingCall(data)
                }
            }

            // Foreground messages without notificationId are ignored. Background messages reaching
            // here are ignored as well.
            isForeground -> {
                data["notificationId"]
                    ?.let { notificationId ->
                        val ctx = GlobalHolder.getInstanceOrNull()
                        val nd = ctx?.let { ServiceLocator.getService(NotificationDependencies::class.java) }
                        nd?.fetchNotificationAction(
                            notificationId = notificationId,
                            source = "push",
                            resultBlock = { state ->
                                handleNotificationState(message, this, state)
                            }
                        )
                    }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val ctx = GlobalHolder.getInstanceOrNull()
        // Without a GlobalHolder instance, only the base class sees the new token.
        ctx?.let { ServiceLocator.getService(NotificationFeature::class.java) }?.updateToken(token)
    }
}
