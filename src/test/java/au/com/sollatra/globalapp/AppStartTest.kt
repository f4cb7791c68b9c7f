package au.com.sollatra.globalapp

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.services.locator.ServiceLocator
import au.com.sollatra.buyingmodule.ui.home.HomeFragment
import au.com.sollatra.retailbasemodule.config.AppConfigState
import au.com.sollatra.stub.backend.StubBackend
import deeplink.DeepLinkRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.EnvironmentStore
import java.time.Duration

/** Jobs 1 and 2: the app's start, from the Application through the splash gate to the main shell. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
        System.setProperty("backend.url", backend.baseUrl())
        EnvironmentStore.storeEnvironment("debug")
        // The user allows notifications when the splash asks.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("backend.url")
    }

    /** Runs the main looper (its clock too) until [done], while the network answers. */
    private fun settle(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Job 1: the application's start loads the app config from the back-end and registers the main shell and its tabs. */
    @Test
    fun applicationStartLoadsTheConfigAndRegistersTheMainShell() {
        val app = ApplicationProvider.getApplicationContext<GlobalRetailApplication>()
        settle { app.appConfigManager.state.value is AppConfigState.SuccessState }
        assertTrue(app.appConfigManager.state.value is AppConfigState.SuccessState)
        val main = DeepLinkRouter.createIntent(app, "app://globalapp/MainActivity", null, null)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(ServiceLocator.getAppUIConfigurationService(app)?.homeFragment is HomeFragment)
    }

    /** Job 2: the splash gate waits for the app config, then hands on to the main shell and closes. */
    @Test
    fun splashHandsOnToTheMainShell() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        settle { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
    }
}
