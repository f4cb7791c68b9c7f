/*
 * Checks under Robolectric that a notification list manager fetches a signed-in member's unread
 * count from a stub back-end and clears it on reset. setUp starts a fresh StubBackend for each
 * test and tearDown stops it. The test signs in over plain HTTP to get a token, then builds the
 * manager with an OkHttp client that adds that token to every request. The answer lands on the
 * main looper, so awaitMain keeps idling the looper until the badge flow holds a value.
 */
package au.com.sollatra.notificationsmodule.notification.managers

import android.os.Looper
import au.com.sollatra.stub.backend.StubBackend
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Badges: the notification list manager the module hands out fetches the member's unread
 * counts from the back-end, and forgets them on reset (sign-out).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationListManagerTest {

    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun unreadBadgeComesFromTheMembersNotifications() {
        val token = signIn("alice@example.com", "Password1!")
        // Each request the manager sends is rebuilt with a Bearer header carrying Alice's sign-in
        // token, so its calls are made as her.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val manager = NotificationListManager.create(backend.baseUrl().trimEnd('/') + "/", client)

        manager.fetchUnreadCount()
        // fetchUnreadCount returns before the answer arrives, so the test polls until the flow is
        // no longer null.
        awaitMain { manager.badgeCountsFlow().value != null }

        // Alice's store holds her welcome notification, unread.
        assertEquals(1, manager.badgeCountsFlow().value?.unreadNotifications)
        assertEquals(1, manager.unreadCount.value)

        manager.resetNotifications()
        // Runs any main-thread work queued by the reset before the flow is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(manager.badgeCountsFlow().value)
        assertEquals(0, manager.unreadCount.value)
    }

    /**
     * On timeout this returns without failing, and the assertions that follow report the failure.
     * The final idle runs work posted after the last check.
     */
    private fun awaitMain(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun signIn(email: String, password: String): String {
        // The credentials are inserted as they are, so they must contain no characters that JSON
        // needs escaped.
        val body = """{"username":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())
        val response = OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl() + "auth/api/v1/authentication/sign-in").post(body).build()
        ).execute()
        return JsonParser.parseString(response.body!!.string()).asJsonObject["token"].asString
    }
}
