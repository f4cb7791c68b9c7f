/*
 * Runs the whole app under TestAppRule. The member signs in, MainActivity is built and the
 * Messages list is opened. Test-only backend endpoints then name the member's first conversation
 * and store a notification for it. A data push carrying only that notification's id goes to an
 * FBNotificationService built by Robolectric, with the process lifecycle moved to started first.
 * tearDown stops the process, the service and the activity in turn, then idles the main looper.
 */
package au.com.sollatra.belloinboxmodule

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.notificationsmodule.FBNotificationService
import au.com.sollatra.testing.TestAppRule
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import java.time.Duration

/**
 * The inbox's side of push: a message push while the member's messages show. The push service has the stored
 * notification translated, which names the conversation, and the conversation list reloads with the seller's message.
 */
@RunWith(RobolectricTestRunner::class)
class InboxPushTest {

    @get:Rule
    val rule = TestAppRule()
    private val t get() = rule.t
    /**
     * The cast lets the test send process lifecycle events itself.
     */
    private val process get() = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
    /**
     * Nullable so tearDown skips whatever a test never built.
     */
    private var main: ActivityController<MainActivity>? = null
    private var service: ServiceController<FBNotificationService>? = null

    @After
    fun tearDown() {
        // ON_STOP is sent only when the process reached started, which this test does just before
        // the push.
        if (process.currentState.isAtLeast(Lifecycle.State.STARTED)) process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        service?.destroy()
        main?.pause()?.stop()?.destroy()
        // Runs the main looper's tasks due within one second, so work posted during teardown runs
        // here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun aMessagePushReloadsTheConversationList() {
        t.signIn()
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        shell.selectTab(4)
        t.await(shell) { "Messages" in t.texts(shell.window.decorView) }
        t.tap(shell, "Messages")
        t.await(shell) { t.texts(shell.window.decorView).any { it.startsWith("Hi Alice") } }

        val conversation = OkHttpClient().newCall(Request.Builder().url(t.backend.baseUrl() + "__test/conversations/alice@example.com").build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonArray.first().asString }
        val id = OkHttpClient().newCall(
            Request.Builder().url(t.backend.baseUrl() + "__test/notify/alice@example.com")
                .post("""{"title":"New message","body":"Is Saturday good for you?","conversationId":"$conversation"}""".toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["id"].asString }
        service = Robolectric.buildService(FBNotificationService::class.java).create()
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)

        // The data holds only the notification id, so the title and body shown come from the
        // stored notification.
        service!!.get().onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("notificationId" to id)).build())
        // Waits for the pushed body to show in the reloaded list.
        t.await(shell) { "Is Saturday good for you?" in t.texts(shell.window.decorView) }
    }
}
