package au.com.sollatra.globalapp

import android.content.Intent
import android.app.NotificationManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import au.com.sollatra.basemodule.events.EventBus
import au.com.sollatra.basemodule.events.deeplink.DeepLinkEvents
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.notificationsmodule.FBNotificationService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.SavedRootFragment
import org.junit.After
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import au.com.sollatra.R
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.globalapp.ui.forceUpgrade.ForceUpgradeActivity
import au.com.sollatra.testing.TestAppRule
import com.sollatra.hmc.domain.model.page.HMCSelectionPageVD
import com.sollatra.hmc.ui.HMCActivity
import com.sollatra.hmc.ui.fragment.HmcFragment
import com.sollatra.hmc.ui.viewModel.HMCPageViewModel
import deeplink.DeepLinkRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resource.Resource
import java.net.HttpURLConnection
import java.net.URL

/** The screens the app's start opens by push, link, config and route. */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {

    @get:Rule
    val rule = TestAppRule(pausedFrames = true)
    private val t get() = rule.t
    private val backend get() = t.backend
    private val app get() = t.app
    private val started = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * The tap on a push posted while the app runs opens the main shell on the tab that its translated action
     * names: a notification about the member's account (no listing) opens my account. (The app's push taps open the
     * main shell, the notifications module's host activity; no class sends push extras to DeeplinkActivity.)
     */
    @Test
    fun pushActionOpensTheMainShellOnItsTab() {
        t.signIn()
        val tap = postedPushTap("""{"title":"Your account"}""")
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().also { started += it }.get()
        t.settle { main.currentTab == 4 }
        assertEquals(4, main.currentTab)
    }

    /** The tap on a push posted while the app runs (its translated action) opens the screen it names. */
    @Test
    fun aForegroundPushTapOpensTheScreenItNames() {
        t.signIn()
        val tap = postedPushTap("""{"title":"Price drop","listingId":"SSE-AD-100100"}""")
        // Home screens that earlier tests left would take the app-wide deep-link event first: a fresh channel.
        (EventBus::class.java.getDeclaredField("channels").apply { isAccessible = true }.get(null) as MutableMap<*, *>)
            .remove(DeepLinkEvents::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().also { started += it }.get()
        var opened: Intent? = null
        t.settle { shadowOf(main).nextStartedActivity?.also { opened = it } != null }
        assertEquals(MainDetailActivity::class.java.name, opened?.component?.className)
    }

    /**
     * Stores [notification] for the signed-in member on the back-end, hands its push to the app's messaging service while
     * the app is in the foreground, and answers the posted notification's content intent (the tap): the main shell's.
     */
    private fun postedPushTap(notification: String): Intent {
        val id = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "__test/notify/alice@example.com")
            .post(notification.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["id"].asString }
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val service = Robolectric.buildService(FBNotificationService::class.java).create()
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        try {
            val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
            service.get().onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setData(mapOf("notificationId" to id, "gcm.n.e" to "1", "gcm.n.title" to "Push")).build())
            t.settle { manager.allNotifications.isNotEmpty() }
            val tap = shadowOf(manager.allNotifications.single().contentIntent).savedIntent
            assertEquals(MainActivity::class.java.name, tap.component?.className)
            return tap
        } finally {
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            service.destroy()
        }
    }

    /**
     * A marketplace link opened while the app runs goes to the deep-link activity, whose translated action
     * opens the main shell on the screen the link names: the saved tab, on its saved-cars page.
     */
    @Test
    fun marketplaceLinkOpensTheScreenItNames() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example/saved")).setPackage(app.packageName)
        val controller = Robolectric.buildActivity(DeeplinkActivity::class.java, link).also { started += it }
        shadowOf(controller.get()).setIsTaskRoot(false)
        val deeplink = controller.setup().get()
        t.settle { deeplink.isFinishing }
        val next = shadowOf(deeplink).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { started += it }.get()
        val shown = { (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment }
        t.settle { shown() is SavedRootFragment }
        assertEquals(2, main.currentTab)
        val saved = shown() as SavedRootFragment
        assertEquals(0, saved.requireArguments().getInt("currentTabItem", -1))
    }

    /** When the config forces an upgrade, the splash hands on to the force-upgrade screen with the config's prompt. */
    @Test
    fun forcedUpgradeOpensTheUpgradeScreen() {
        (URL(backend.baseUrl().trimEnd('/') + "/__test/config").openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"
            doOutput = true
            outputStream.use { it.write("""{"forceUpgrade":true}""".toByteArray()) }
            assertEquals(200, responseCode)
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().also { started += it }.get()
        var next: Intent? = null
        t.settle { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(ForceUpgradeActivity::class.java.name, next?.component?.className)
        val upgrade = Robolectric.buildActivity(ForceUpgradeActivity::class.java, next).setup().also { started += it }.get()
        assertEquals("Update required", upgrade.viewModel.prompt.title)
        upgrade.viewModel.onUpgradeClicked(upgrade)
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity?.action)
    }

    /** The help-me-choose route opens its activity on the first page that the back-end serves. */
    @Test
    fun helpMeChooseRouteOpensItsFirstPage() {
        val url = backend.baseUrl().trimEnd('/') + "/hmc/v1/retail/start"
        val intent = DeepLinkRouter.createIntent(app, "app://hmc/hmcactivity", bundleOf(HMCActivity.EXTRA_HMC_URL to url), null)
        assertEquals(HMCActivity::class.java.name, intent.component?.className)
        val hmc = Robolectric.buildActivity(HMCActivity::class.java, intent).setup().also { started += it }.get()
        val page = hmc.supportFragmentManager.findFragmentById(R.id.hmcContainer) as HmcFragment
        val viewModel = ViewModelProvider(page)[HMCPageViewModel::class.java]
        t.settle { viewModel.pageFlow.value is Resource.Success }
        assertTrue((viewModel.pageFlow.value as Resource.Success).data is HMCSelectionPageVD)
    }
}
