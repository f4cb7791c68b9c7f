/*
 * Signs in, opens the main shell on tab 4 and goes into Settings, then checks two entries. Clear
 * data asks the system to clear the app's user data. Appearance opens a picker whose dark choice
 * sets the night mode and recreates the shell. The controller field lets tearDown close whichever
 * shell is current, including the recreated one. tearDown also puts back the follow-system night
 * mode and the dark-mode store, since both are process-wide.
 */
package au.com.sollatra.globalapp.ui.preferences

import android.app.ActivityManager
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import app.darkmode.DarkModeStore
import androidx.fragment.app.DialogFragment
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.testing.ComposeNodes
import au.com.sollatra.testing.TestAppRule
import java.lang.ref.WeakReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The app settings that my account's "showSettings" entry opens: clear data clears, appearance offers the modes. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {

    @get:Rule
    val rule = TestAppRule()
    private val t get() = rule.t
    /**
     * Keeps the controller, not the activity: after recreation its get() returns the new instance.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        main?.pause()?.stop()?.destroy()
        // Static state: without this reset, later tests would start in the mode picked here.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        DarkModeStore.setDarkMode(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun settingsFromMyAccountClearTheDataAndOfferTheAppearances() {
        t.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        activity.selectTab(4)
        // Tab content loads after selection, so the settings row is polled for rather than read at
        // once.
        t.await(activity) { "Settings" in t.texts(activity.window.decorView) }
        t.tap(activity, "Settings")
        t.await(activity) { "Appearance" in t.texts(activity.window.decorView) }

        t.tap(activity, "Clear data")
        // Robolectric's ActivityManager shadow records the clear request as this flag.
        assertTrue(shadowOf(t.app.getSystemService(ActivityManager::class.java)).isApplicationUserDataCleared)

        t.tap(activity, "Appearance")
        val settings = t.fragment(activity.supportFragmentManager, AppSettingsFragment::class.java)!!
        val picker = t.await(activity) { settings.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }!!
        // Lets the dialog's content compose before its texts are read.
        t.settle()
        val modes = ComposeNodes.texts(picker.requireDialog().window!!.decorView)
        assertTrue(modes.toString(), modes.containsAll(listOf("System default", "Light", "Dark")))

        // Picking dark recreates the main shell, which shows the settings again on the restored tab. The mode goes to
        // every live AppCompat activity: those that earlier tests left (their looper reset since) are let go first.
        @Suppress("UNCHECKED_CAST")
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null)
            as MutableSet<WeakReference<AppCompatDelegate>>).retainAll { it.get() === activity.delegate }
        ComposeNodes.tap(picker.requireDialog().window!!.decorView, "Dark")
        t.settle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val recreated = main!!.get()
        // Proves the dark choice recreated the shell: the same controller now holds a different
        // activity.
        assertNotSame(activity, recreated)
        // Returns null rather than false until the row shows, so the wait ends only once the
        // settings are back.
        t.await(recreated) { "Appearance".takeIf { it in t.texts(recreated.window.decorView) } }
    }
}
