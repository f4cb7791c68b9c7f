package au.com.sollatra.globalapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.testing.getText
import com.google.gson.JsonParser
import androidx.test.core.app.ApplicationProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.services.locator.ServiceLocator
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.home.HomeFragment
import au.com.sollatra.buyingmodule.ui.splash.SplashFragment
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.SavedRootFragment
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import au.com.sollatra.testing.TestAppRule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import au.com.sollatra.buyingmodule.ui.stock.refine.BuySearchFragment
import au.com.sollatra.globalapp.ui.preferences.SettingsBaseFragment
import au.com.sollatra.globalsellmodule.ui.fragment.SellMyVehicleComposeFragment
import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import navigation.showSettings
import au.com.sollatra.retailbasemodule.config.AppConfigState
import deeplink.DeepLinkRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The app's start, from the Application through the splash gate to the main shell and its home tab. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @get:Rule
    val rule = TestAppRule()
    private val t get() = rule.t
    private val backend get() = t.backend
    private val started = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // The main shell's compose screens ask for no more frames once their activity is gone; the last one runs here,
        // so that the next test's compose content gets its frames.
        started.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The application's start loads the app config from the back-end and registers the main shell and its tabs. */
    @Test
    fun applicationStartLoadsTheConfigAndRegistersTheMainShell() {
        val app = ApplicationProvider.getApplicationContext<GlobalRetailApplication>()
        t.settle { app.appConfigManager.state.value is AppConfigState.SuccessState }
        assertTrue(app.appConfigManager.state.value is AppConfigState.SuccessState)
        val main = DeepLinkRouter.createIntent(app, "app://globalapp/MainActivity", null, null)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(ServiceLocator.getAppUIConfigurationService(app)?.homeFragment is HomeFragment)
    }

    /** The splash gate waits for the app config, then hands on to the main shell and closes. */
    @Test
    fun splashHandsOnToTheMainShell() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().also { started += it }.get()
        // The splash's screen, through the app's config provider (ConfigProviderImpl and the fragment source the start registers).
        assertTrue(splash.supportFragmentManager.fragments.any { it is SplashFragment })
        var next: Intent? = null
        t.settle { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
    }

    /**
     * The notification prompt that the splash opens comes back empty (the request was interrupted); the splash
     * still hands on to the main shell.
     */
    @Test
    fun splashHandsOnToTheMainShellWhenTheNotificationPromptComesBackEmpty() {
        shadowOf(t.app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().also { started += it }.get()
        val prompt = t.await(splash) { shadowOf(splash).nextStartedActivityForResult }!!
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(splash).lastRequestedPermission?.requestedPermissions?.toList())
        shadowOf(splash).nextStartedActivity // the prompt
        shadowOf(splash).receiveResult(prompt.intent, Activity.RESULT_CANCELED, null)
        var next: Intent? = null
        t.settle { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
    }

    /** The screen the main shell shows now: the top of the shown tab's own navigation host. */
    private fun shownScreen(main: MainActivity): Fragment? =
        (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * The main shell opens on the home tab. Each tab is a navigation host of its own: a screen opened from a tab
     * (the settings that my account opens) goes on that tab's stack and Back returns to the tab, and another tab shows
     * its screen while the home tab keeps its own.
     */
    @Test
    fun mainShellShowsEachTabOnItsOwnHost() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.navigation)
        val home = shownScreen(main) as HomeFragment

        home.showSettings()
        t.settle { shownScreen(main) is SettingsBaseFragment }
        assertTrue(shownScreen(main) is SettingsBaseFragment)
        main.onBackPressedDispatcher.onBackPressed()
        t.settle { shownScreen(main) === home }
        assertSame(home, shownScreen(main))

        // The saved (2) and reviews (3) tabs' screens take the saved cars' view model from the main shell's factory.
        mapOf(1 to SellMyVehicleComposeFragment::class, 2 to SavedRootFragment::class, 3 to BuyResultFragment::class,
            4 to MyAccountFragment::class).forEach { (tab, screen) ->
            tabs.selectedItemId = tabs.menu.getItem(tab).itemId
            t.settle { screen.isInstance(shownScreen(main)) }
            assertTrue("tab $tab", screen.isInstance(shownScreen(main)))
        }
        tabs.selectedItemId = tabs.menu.getItem(0).itemId
        assertSame(home, shownScreen(main))
    }

    /** The my-account tab's badge counts the signed-in member's unread notifications, from the back-end. */
    @Test
    fun myAccountTabBadgeCountsTheMembersUnreadNotifications() {
        t.signIn()
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "__test/notify/alice@example.com")
            .post("""{"title":"Price drop"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.navigation)
        val myAccount = tabs.menu.getItem(4).itemId

        // Her welcome notification and the price drop.
        t.settle { tabs.getBadge(myAccount)?.number == 2 }
        assertEquals(2, tabs.getBadge(myAccount)?.number)
        assertTrue(tabs.getBadge(myAccount)!!.isVisible)
    }

    /** The home tab shows the stand-in's home sections, and its search entry opens the refine screen. */
    @Test
    fun homeTabShowsItsSectionsAndItsSearchEntryOpensSearch() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        val home = shownScreen(main) as HomeFragment
        val sections = home.requireView().findViewById<RecyclerView>(R.id.viewComponentsRecyclerView)
        t.settle { "Featured cars" in t.texts(sections) }
        // Search entry, featured cars, just listed, popular makes, reviews and news.
        assertEquals(5, sections.adapter?.itemCount)
        assertTrue(t.texts(sections).containsAll(listOf("Search 36 cars", "Featured cars")))

        t.tap(main, "Search 36 cars")
        t.settle { shownScreen(main) is BuySearchFragment }
        assertTrue(shownScreen(main) is BuySearchFragment)
    }

    /**
     * The home's grids lay out every cell the stand-in gives them (featured cars 4, just listed 6, reviews and
     * news 8), each a photo with its height; a car opens its detail screen and an article its page.
     */
    @Test
    fun homeGridsShowTheirCarsAndArticlesAndOpenThem() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        val sections = (shownScreen(main) as HomeFragment).requireView().findViewById<RecyclerView>(R.id.viewComponentsRecyclerView)
        t.settle { "Featured cars" in t.texts(sections) }
        // The grid at [position] of the section list, once it lays out its [cells] cells.
        fun grid(position: Int, cells: Int): RecyclerView {
            sections.scrollToPosition(position)
            val grid = t.await(main) { sections.findViewHolderForAdapterPosition(position)?.itemView?.let { t.find(it) { v -> v is RecyclerView } as RecyclerView? } }!!
            t.await(main) { grid.childCount == cells && (0 until cells).all { grid.getChildAt(it).height > 0 } }
            return grid
        }

        // The item that the first cell of the section at [position] opens, as the stand-in's home gives it.
        val home = JsonParser.parseString(backend.getText("sollatra/v1/home")).asJsonObject["sections"].asJsonArray
        fun first(position: Int) = home[position].asJsonObject["items"].asJsonArray[0].asJsonObject["action"].asJsonObject["networkId"].asString

        t.find(grid(1, 4)) { it is ImageView && it.isClickable }!!.performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(MainDetailActivity::class.java.name, detail.component?.className)
        assertEquals(first(1), (detail.getSerializableExtra("mainActionType") as MainDetailsModel).productUniqueID)

        grid(2, 6)
        t.find(grid(4, 8)) { it is ImageView && it.isClickable }!!.performClick()
        t.settle { shownScreen(main) is EditorialDetailFragment && backend.requests().any { "editorial/details/${first(4)}" in it } }
        assertTrue(shownScreen(main) is EditorialDetailFragment)
        assertTrue(backend.requests().any { "editorial/details/${first(4)}" in it })
    }
}
