package au.com.sollatra.notificationsmodule

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import au.com.sollatra.myaccountmodule.AccountApp
import com.google.firebase.messaging.RemoteMessage
import okhttp3.OkHttpClient
import okhttp3.Request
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
 * Job 34: the push service as Firebase Messaging runs it in the started app. A new token registers this device with the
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
        account.stop()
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
