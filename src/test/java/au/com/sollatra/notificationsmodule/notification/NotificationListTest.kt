package au.com.sollatra.notificationsmodule.notification

import android.app.Activity
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import au.com.sollatra.R
import au.com.sollatra.myaccountmodule.AccountApp
import au.com.sollatra.testing.ComposeNodes
import com.google.android.material.bottomnavigation.BottomNavigationView
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Job 35: my account opens the member's notification list, which shows the back-end's notifications; an item's menu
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
        account.stop()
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
