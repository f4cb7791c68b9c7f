package au.com.sollatra.notificationsmodule

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.globalapp.SplashActivity
import au.com.sollatra.myaccountmodule.AccountApp
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.google.firebase.messaging.RemoteMessage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.time.Duration

/**
 * The push service as Firebase Messaging runs it in the started app. A new token registers this device with the
 * notifications API for the signed-in member; a web push that arrives while the app is in the foreground is posted as a
 * notification that opens the app on the push's page.
 */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {

    private lateinit var account: AccountApp
    private lateinit var started: ServiceController<FBNotificationService>
    private val process get() = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

    @Before
    fun setUp() {
        account = AccountApp()
    }

    @After
    fun tearDown() {
        // The process lifecycle outlives the test's application: back to the background.
        if (process.currentState.isAtLeast(Lifecycle.State.STARTED)) process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        if (::started.isInitialized) started.destroy()
    }

    @Test
    fun aNewTokenRegistersTheDeviceAndAForegroundPushIsPosted() {
        account.signIn()
        started = Robolectric.buildService(FBNotificationService::class.java).create()
        val service = started.get()

        service.onNewToken("push-token-1")
        // The device is registered under its token: the back-end can remove it.
        await { "POST /notifications/api/v1/devices" in account.backend.requests() && deleteDevice("push-token-1") == 200 }

        // The app comes to the foreground (the process lifecycle Android's startup provider drives), then a push arrives.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
                mapOf(
                    "gcm.n.e" to "1", "gcm.n.title" to "Price drop", "gcm.n.body" to "A car you follow is cheaper",
                    "type" to "listing", "url" to "https://www.example.com/cars/toyota", "p" to "(And.Make.Toyota.)"
                )
            ).build()
        )
        val posted = shadowOf(account.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Price drop", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("A car you follow is cheaper", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(account.app.packageManager.getLaunchIntentForPackage(account.app.packageName)?.component, opens.component)
        assertEquals("listing", opens.getStringExtra("custom_notification_type"))
        assertEquals("https://www.example.com/cars/toyota", opens.getStringExtra("custom_webView"))
    }

    /**
     * A push naming a stored notification, while the app is in the foreground: the service has the notification
     * translated on the back-end, posts it, and the my-account tab's badge counts it.
     */
    @Test
    fun aNotificationPushIsPostedAndCountedOnTheBadge() {
        account.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.navigation)
        val myAccount = tabs.menu.getItem(4).itemId
        await { tabs.getBadge(myAccount)?.number == 1 }
        started = Robolectric.buildService(FBNotificationService::class.java).create()
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)

        started.get().onMessageReceived(push(notify("SSE-AD-100100"), "gcm.n.e" to "1", "gcm.n.title" to "Price drop"))
        val manager = shadowOf(account.app.getSystemService(NotificationManager::class.java))
        await { manager.allNotifications.isNotEmpty() && tabs.getBadge(myAccount)?.number == 2 }
        assertEquals("Price drop", manager.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(1, account.backend.requests().count { it.startsWith("POST") && it.contains("/translate") })
    }

    /**
     * A push naming a stored notification while the app is away: Firebase shows it, and its tap starts the app, which
     * has the notification translated on the back-end and opens the screen the notification names (its listing).
     */
    @Test
    fun tappingANotificationPushOpensTheScreenItNames() {
        account.signIn()
        val id = notify("SSE-AD-100100")
        shadowOf(account.app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(account.app.packageName, Process.myPid(), null)
                .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        started = Robolectric.buildService(FBNotificationService::class.java).create()
        started.get().handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").apply {
            mapOf("notificationId" to id, "gcm.n.e" to "1", "gcm.n.title" to "Price drop").forEach { (k, v) -> putExtra(k, v) }
        })

        val posted = shadowOf(account.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tap = shadowOf(posted.contentIntent).savedIntent
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        var next: Intent? = null
        await { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(id, next!!.getStringExtra("notificationId"))
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        var opened: Intent? = null
        await { shadowOf(main).nextStartedActivity?.also { opened = it } != null }
        assertEquals(MainDetailActivity::class.java.name, opened?.component?.className)
    }

    /** A stored notification for the signed-in member about [listingId]; answers its id. */
    private fun notify(listingId: String): String = OkHttpClient().newCall(
        Request.Builder().url(account.backend.baseUrl() + "__test/notify/alice@example.com")
            .post("""{"title":"Price drop","listingId":"$listingId"}""".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["id"].asString }

    private fun push(notificationId: String, vararg extra: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("notificationId" to notificationId, *extra)).build()

    /** Runs the main looper until [done], while the back-end answers. */
    private fun await(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("timed out; requests ${account.backend.requests()}")
    }

    private fun deleteDevice(token: String): Int = OkHttpClient().newCall(
        Request.Builder().url(account.backend.baseUrl() + "notifications/api/v1/devices/$token").delete().build()
    ).execute().use { it.code }
}
