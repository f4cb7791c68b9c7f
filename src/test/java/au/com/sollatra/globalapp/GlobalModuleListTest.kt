/*
 * Starts the main activity under Robolectric, which runs the app's start-up, then resolves one
 * route or service from each of several modules through DeepLinkRouter and AppInjector. The
 * controller field carries the started activity from the test to tearDown.
 */
package au.com.sollatra.globalapp

import android.os.Looper
import account.AccountService
import app.cache.auth.service.AuthServiceImpl
import app.resources.drawable.AppInjector
import au.com.sollatra.globalsellmodule.service.SellAccountServiceImpl
import au.com.sollatra.membershipmodule.ui.sessionJoin.SessionJoinMemberFragment
import au.com.sollatra.testing.TestAppRule
import deeplink.DeepLinkRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The application's start configures GlobalModuleList, whose modules register their routes and services. */
@RunWith(RobolectricTestRunner::class)
class GlobalModuleListTest {

    @get:Rule
    val rule = TestAppRule()
    /**
     * Null until the test assigns it, so tearDown's safe calls skip closing when setup failed
     * first.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        main?.pause()?.stop()?.destroy()
        // Running the main looper for a second lets callbacks posted by the destroy run before the
        // next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun appStartRegistersTheListedModulesRoutesAndServices() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Every lookup below takes this application, so it runs only after the activity has been
        // created.
        val app = main!!.get().application
        // GlobalRouteRegistry's main shell route, AuthModule's membership route (MembershipRouteRegistry) and its
        // tracking service, and the sell module's member account (JoinCenterModule's SellRouteConfig).
        assertEquals(MainActivity::class.java.name, DeepLinkRouter.createIntent(app, "app://globalapp/MainActivity", null, null).component?.className)
        // A route that resolves to nothing fails here too: null is never an instance of the
        // checked class.
        assertTrue(DeepLinkRouter.getFragment("app://membership/SessionJoinMemberFragment") is SessionJoinMemberFragment)
        assertTrue(AppInjector.getTrackingService(app) is AuthServiceImpl)
        assertTrue(DeepLinkRouter.resolve(AccountService::class.java) is SellAccountServiceImpl)
    }
}
