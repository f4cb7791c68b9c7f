/*
 * Drives DeeplinkActivity under Robolectric with a paused choreographer, pumping the main looper
 * in short steps until the activity finishes or starts the next screen. Link cases go through
 * open, which also checks that the system resolves the link to DeeplinkActivity. The push case
 * builds its intent directly. The last test swaps the holder's config out and restores it in
 * finally, so later tests see the original.
 */
package app.deeplink

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.deeplink.di.DeepLinkComponentHolder
import app.deeplink.di.component.DeepLinkModule
import au.com.sollatra.basemodule.UserSession
import au.com.sollatra.basemodule.messagebus.events.DeepLinkEvent
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.basemodule.viewdata.projectretail.action.showlisting.ShowListingActionVD
import au.com.sollatra.globalapp.DeeplinkActivity
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * A marketplace link opened while the app runs goes to the deep-link activity, which has the app's
 * deep-link service translate it on the stand-in back-end and routes the action to the main shell's tab.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTranslateTest {

    @Before
    fun setUp() {
        // The deep-link screen's loader animates without end: frames run only as the clock advances.
        ShadowChoreographer.setPaused(true)
        // Each idleFor then runs frames only at 16 ms steps of the virtual clock, so the endless
        // animation cannot keep the looper busy.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /** Opens [link] as Android does over the running app (the deep-link activity is not its task's root). */
    private fun open(link: String): DeeplinkActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        // Fails early if the manifest does not route this link to DeeplinkActivity, instead of
        // passing just by building the activity directly.
        assertEquals(DeeplinkActivity::class.java.name, app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
        val controller = Robolectric.buildActivity(DeeplinkActivity::class.java, view)
        // Set before setup() so the activity's lifecycle callbacks already see it as not the task
        // root.
        shadowOf(controller.get()).setIsTaskRoot(false)
        val activity = controller.setup().get()
        // Up to 150 rounds, each sleeping 20 ms and advancing the virtual clock 100 ms (15 s in
        // all). It returns once the activity finishes, and returns it anyway after the last round
        // so the assertions report the outcome.
        repeat(150) {
            if (activity.isFinishing) return activity
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return activity
    }

    @Test
    fun sellLinkOpensTheSellTab() {
        val activity = open("https://www.marketplace.example/sell")

        // Takes the first intent the activity started, or null when it started none.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // The -1 default makes a missing goToTab extra fail the check.
        assertEquals(1, next?.getIntExtra("goToTab", -1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun linkTheAppCannotOpenClosesWithoutOpeningAScreen() {
        val activity = open("https://www.marketplace.example/no-such-page")

        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** A push notification's action reaches the main shell without a link URL, since no link opened it. */
    @Test
    fun pushNotificationActionReachesTheMainShellWithoutALinkUrl() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val push = Intent(app, DeeplinkActivity::class.java).putExtra("from_push", true)
            .putExtra("push_notification_action_data", ShowListingActionVD(silo = "Stock", predicate = "(And.Service.Sollatra._.Make.Kia.)"))
        val activity = Robolectric.buildActivity(DeeplinkActivity::class.java, push).setup().get()
        // Stops at the first round that yields a started intent; after 150 empty rounds it returns
        // null and !! fails the test.
        val next = (1..150).firstNotNullOfOrNull {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity
        }!!

        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The extra must be a DeepLinkEvent, or the cast fails the test; its action must carry no
        // link URL.
        assertNull((next.getSerializableExtra("AccountDeeplinkAction") as DeepLinkEvent).action?.baseDeeplinkUrl)
    }

    @Test
    fun theDeepLinkApiFallsBackToTheEnvironmentsUrlBeforeTheHostSetsItsConfig() {
        // The holder's config is shared across tests, so it is saved here and restored in finally
        // even when the assertion fails.
        val saved = DeepLinkComponentHolder.getConfig()
        DeepLinkComponentHolder.setConfig(null)
        try {
            val module = DeepLinkModule()
            module.createDeepLinkInterceptor(ApplicationProvider.getApplicationContext<UserSession>(), null)
            // The expected base URL is the one EnvironmentManager gives for the DEEPLINK_API
            // module.
            assertEquals(EnvironmentManager().getUrl(TypeModule.DEEPLINK_API), module.createRetrofit(OkHttpClient()).baseUrl().toString())
        } finally {
            DeepLinkComponentHolder.setConfig(saved)
        }
    }
}
