package au.com.sollatra.notificationsmodule.notification

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import au.com.sollatra.R
import au.com.sollatra.myaccountmodule.AccountApp
import au.com.sollatra.testing.ComposeNodes
import au.com.sollatra.integrations.permissions.PermissionPromptBottomSheetActivity
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.PermissionRequestSource
import au.com.sollatra.integrations.permissions.model.PermissionsRequest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import preferences.ColorModePreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationActivity
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationListComposeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * My account opens the member's notification list, which shows the back-end's notifications; an item's menu
 * marks it read (the my-account badge clears), then deletes it. Native graphics: the list is a Compose screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationListTest {

    private lateinit var account: AccountApp
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        account = AccountApp()
        // Compose loaders animate without end: frames run only as the clock advances.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    @After
    fun tearDown() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        repeat(20) { step() }
    }

    @Test
    fun myAccountOpensTheListWhereANotificationIsMarkedReadThenDeleted() {
        account.signIn()
        val main = account.myAccount("Notifications")
        account.tap(main, "Notifications")
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, intent?.component?.className)

        val list = Robolectric.buildActivity(NotificationActivity::class.java, intent).also { screens += it }.setup().get()
        await(list) { "Welcome to the marketplace" in texts(list) }

        // The list and the main shell's my-account badge share the member's unread count.
        val tabs = main.findViewById<BottomNavigationView>(R.id.navigation)
        val badge = { tabs.getBadge(tabs.menu.getItem(4).itemId) }
        await(list) { badge()?.number == 1 }
        tap(list, "Mark as read")
        await(list) { "Mark as read" !in texts(list) }
        await(list) { badge()?.isVisible == false }
        tap(list, "Delete")
        await(list) { "Welcome to the marketplace" !in texts(list) }
        assertFalse("Delete" in texts(list))
    }

    /**
     * Opening an inbox notification marks that one read on the back-end: the member's other notifications stay
     * unread, and the my-account badge counts them. (The stand-in's items carry no inbox action, so the list's view
     * model is told what such an item's tap tells it.)
     */
    @Test
    fun markingOneNotificationReadLeavesTheOthersUnread() {
        account.signIn()
        val sent = OkHttpClient().newCall(Request.Builder().url(account.backend.baseUrl() + "__test/notify/alice@example.com")
            .post("""{"title":"New message","body":"A seller replied"}""".toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.body!!.string() }
        val id = Json.parseToJsonElement(sent).jsonObject["id"]!!.jsonPrimitive.content
        val main = account.myAccount("Notifications")
        account.tap(main, "Notifications")
        val list = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(main).nextStartedActivity).also { screens += it }.setup().get()
        await(list) { "New message" in texts(list) && "Welcome to the marketplace" in texts(list) }
        val tabs = main.findViewById<BottomNavigationView>(R.id.navigation)
        val badge = { tabs.getBadge(tabs.menu.getItem(4).itemId) }
        await(list) { badge()?.number == 2 }

        account.fragment(list.supportFragmentManager, NotificationListComposeFragment::class.java)!!.getViewModel().markNotificationAsRead(id)
        await(list) { "PUT /notifications/api/v1/notification/$id/read" in account.backend.requests() }
        await(list) { badge()?.number == 1 && texts(list).count { it == "Mark as read" } == 1 }
        assertFalse("PUT /notifications/api/v1/notifications/read" in account.backend.requests())
    }

    /**
     * A missed call in the list has the list ask for what missed calls need (notifications, full-screen call
     * alerts) through the app's permissions manager, which opens the prompt screen (OPEN_PERMISSIONS_REQUEST) with what the
     * app lacks; the prompt's refusal comes back to the list, which records that it has asked. (The prompt screen's own
     * steps: PermissionPromptScreenTest.)
     */
    @Test
    fun aMissedCallInTheListAsksForTheCallPermissions() {
        account.signIn()
        OkHttpClient().newCall(Request.Builder().url(account.backend.baseUrl() + "__test/notify/alice@example.com")
            .post("""{"title":"Missed call","body":"A seller called you","messageType":"MissedCall"}""".toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        val main = account.myAccount("Notifications")
        account.tap(main, "Notifications")
        val list = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(main).nextStartedActivity).also { screens += it }.setup().get()
        await(list) { "Missed call" in texts(list) }

        await(list) { shadowOf(list).peekNextStartedActivityForResult() != null }
        val ask = shadowOf(list).nextStartedActivityForResult
        assertEquals(PermissionPromptBottomSheetActivity::class.java.name, list.packageManager.resolveActivity(ask.intent, 0)?.activityInfo?.name)
        val request = Json.decodeFromString(PermissionsRequest.serializer(), ask.intent.getStringExtra("PERMISSIONS_REQUEST_INTENT_DATA")!!)
        assertEquals(PermissionRequestSource.MISSED_CALL_NOTIFICATION, request.context.source)
        // What a missed call needs and the app lacks here: full-screen call alerts (the notification permission is held).
        assertTrue("${request.permissions}", request.permissions.map { it.permission }.single() is FeaturePermission.NonManifest.FullScreenIntent)

        assertFalse(ColorModePreferences.isMissedCallShown)
        shadowOf(list).receiveResult(ask.intent, Activity.RESULT_CANCELED, Intent())
        await(list) { ColorModePreferences.isMissedCallShown }
    }

    private fun tap(activity: Activity, text: String) {
        ComposeNodes.tap(activity, text)
        repeat(10) { step() }
    }

    private fun texts(activity: Activity): List<String> = ComposeNodes.texts(activity)

    /** Runs the main looper until [done], while the back-end answers; fails with what the screen shows. */
    private fun await(activity: Activity, done: () -> Boolean) {
        val deadline = System.nanoTime() + 20_000_000_000L
        while (System.nanoTime() < deadline) {
            if (done()) return
            step()
        }
        throw AssertionError("timed out; screen shows ${texts(activity)}; requests ${account.backend.requests().takeLast(8)}")
    }

    /** 100 ms of the main looper's clock; state written outside a composition is sent to the compositions first. */
    private fun step() {
        Thread.sleep(20)
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
