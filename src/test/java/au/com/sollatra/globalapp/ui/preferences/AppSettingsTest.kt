package au.com.sollatra.globalapp.ui.preferences

import android.app.ActivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import au.com.sollatra.basemodule.viewdata.projectretail.action.myaccount.MyAccountActionViewData
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment
import au.com.sollatra.testing.TestAppRule
import navigation.handleMyAccountAction
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Job 30: the app settings that my account's "showSettings" entry opens: clear data clears, appearance offers the modes. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {

    @get:Rule
    val rule = TestAppRule(buying = true)
    private val t get() = rule.t
    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        main?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun settingsFromMyAccountClearTheDataAndOfferTheAppearances() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        activity.selectTab(4)
        val account = t.await(activity) { t.fragment(activity.supportFragmentManager, MyAccountFragment::class.java, added = true) }!!
        // What my account's settings entry runs.
        account.parentFragmentManager.handleMyAccountAction(MyAccountActionViewData("showSettings"), fragment = account)
        t.await(activity) { "Appearance" in t.texts(activity.window.decorView) }

        t.tap(activity, "Clear data")
        assertTrue(shadowOf(t.app.getSystemService(ActivityManager::class.java)).isApplicationUserDataCleared)

        t.tap(activity, "Appearance")
        val settings = t.fragment(activity.supportFragmentManager, AppSettingsFragment::class.java)!!
        val picker = t.await(activity) { settings.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }!!
        t.settle()
        val modes = texts(picker.requireDialog().window!!.decorView)
        assertTrue(modes.toString(), modes.containsAll(listOf("System default", "Light", "Dark")))
    }

    /** The texts of the Compose nodes under [root]. */
    private fun texts(root: View): List<String> {
        val nodes = mutableListOf<SemanticsNode>()
        fun all(n: SemanticsNode) { nodes += n; n.children.forEach(::all) }
        fun walk(v: View) {
            if (v is RootForTest) all(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return nodes.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }
}
