package au.com.sollatra.globalapp.ui.preferences.environmentToggle

import android.view.MotionEvent
import android.widget.TextView
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.globalapp.featuretoggle.MerlinFeatureToggle
import au.com.sollatra.globalapp.ui.preferences.AppSettingsFragment
import au.com.sollatra.globalapp.ui.preferences.MerlinFeatureToggles
import au.com.sollatra.testing.ComposeNodes
import au.com.sollatra.testing.TestAppRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The environment and feature toggle screen, from my account's settings: holding the version row down for five
 * seconds opens the debug menu, whose "Environment Toggle" shows the screen; a Merlin toggle switched there and saved is
 * the app's (the restart it then posts is left undone: the shell is destroyed first, which detaches the screen).
 */
@RunWith(RobolectricTestRunner::class)
class EnvToggleScreenTest {

    @get:Rule
    val rule = TestAppRule(pausedFrames = true, snapshots = true, freshDispatcher = true)
    private val t get() = rule.t

    @Test
    fun versionRowHeldOpensTheToggleScreenWhichSavesAMerlinToggle() {
        t.signIn()
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = shell.get()
        try {
            main.selectTab(4)
            t.await(main) { "Settings" in t.texts(main.window.decorView) }
            t.tap(main, "Settings")
            val settings = t.await(main) { t.fragment(main.supportFragmentManager, AppSettingsFragment::class.java, added = true) }!!
            settings.scrollToPreference("pref_key_app_version")
            val title = t.await(main) { t.find(settings.listView) { it is TextView && it.text == "Version" } }!!
            settings.listView.findContainingItemView(title)!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            val menu = t.await(main) { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }!!
            shadowOf(menu).clickOnItem(0) // "Environment Toggle"

            val screen = t.await(main) { t.fragment(settings.childFragmentManager, EnvToggleScreenFragment::class.java)?.dialog }!!
            val root = screen.window!!.decorView
            t.await(main) { "App environment" in ComposeNodes.texts(root) }
            val shown = ComposeNodes.texts(root)
            assertTrue(listOf("Merlin: home", "Merlin: refinements", "Merlin: listing detail").all { name -> shown.any { it.startsWith("$name(") } })
            // The test's app runs the debug environment with the Merlin home off; its switch is the first.
            assertFalse(MerlinFeatureToggles.isEnabled(MerlinFeatureToggle.MERLIN_HOME))
            val home = ComposeNodes.nodes(root).first { it.config.contains(SemanticsProperties.ToggleableState) }
            home.config[SemanticsActions.OnClick].action!!.invoke()
            t.settle()
            ComposeNodes.tap(root, "Save")
            repeat(5) { t.step() } // half a second: its restart is posted for two seconds after the save
            assertTrue(MerlinFeatureToggles.isEnabled(MerlinFeatureToggle.MERLIN_HOME))
        } finally {
            shell.pause().stop().destroy()
        }
    }
}
