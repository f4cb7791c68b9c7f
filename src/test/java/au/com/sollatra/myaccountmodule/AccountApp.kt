package au.com.sollatra.myaccountmodule

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.R
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.stub.backend.StubBackend
import com.sollatra.au.globalmembershipmodule.ui.DordaDorActivity
import deeplink.DeepLinkRouter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import storage.EnvironmentStore
import java.time.Duration

/**
 * The account part's job tests' way into the app: the stand-in back-end, the member signed in through the app's own
 * sign-in screens (the route app://dordador/DordaDorActivity), and the main shell with its my-account tab.
 */
class AccountApp(val backend: StubBackend = StubBackend.start(0)) {
    val app: GlobalRetailApplication get() = ApplicationProvider.getApplicationContext()

    init {
        System.setProperty("backend.url", backend.baseUrl())
        EnvironmentStore.storeEnvironment("debug")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    fun stop() {
        backend.stop()
        System.clearProperty("backend.url")
    }

    /** Signs the member in with email and password on the sign-in screens; returns once the sign-in screen closes. */
    fun signIn(email: String = "alice@example.com", password: String = "Password1!") {
        val intent = DeepLinkRouter.createIntent(app, "app://dordador/DordaDorActivity", bundleOf("showDismissibleSignIn" to true), null)
        val activity = Robolectric.buildActivity(DordaDorActivity::class.java, intent.setClassName(app, DordaDorActivity::class.java.name)).setup().get()
        await(activity) { find(activity.window.decorView) { it is Button && it.text == "Continue with email" } }!!.performClick()
        await(activity) { shown<EditText>(activity, R.id.edtEmail) }!!.setText(email)
        settle()
        shown<Button>(activity, R.id.siginEmailSubmitButton)!!.performClick()
        await(activity) { shown<EditText>(activity, R.id.passwordEditText) }!!.setText(password)
        settle()
        shown<Button>(activity, R.id.signInButton)!!.performClick()
        await(activity) { activity.isFinishing }
    }

    /** The main shell on its my-account tab (tab 4), once the page shows [text]. */
    fun myAccount(text: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(4)
        await(main) { text in texts(main.window.decorView) }
        return main
    }

    /** The first fragment of [type] in the activity's fragment tree. */
    fun <T : Fragment> fragment(manager: FragmentManager, type: Class<T>): T? {
        manager.fragments.forEach { f ->
            if (type.isInstance(f)) return type.cast(f)
            fragment(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** Taps the innermost clickable view that shows [text]. */
    fun tap(activity: Activity, text: String) {
        fun search(view: View): View? {
            if (view.visibility != View.VISIBLE) return null
            if (view is ViewGroup) for (i in 0 until view.childCount) search(view.getChildAt(i))?.let { return it }
            return view.takeIf { it.isClickable && text in texts(it) }
        }
        (search(activity.window.decorView) ?: throw AssertionError("nothing to tap shows $text: ${texts(activity.window.decorView)}")).performClick()
        settle()
    }

    fun texts(view: View): List<String> = buildList {
        if (view.visibility != View.VISIBLE) return@buildList
        if (view is TextView) add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) addAll(texts(view.getChildAt(i)))
    }

    /** Runs the main looper until [value] answers, while the back-end answers; fails with what the screen shows. */
    fun <T> await(activity: Activity, value: () -> T?): T? {
        repeat(150) {
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("timed out; screen shows ${texts(activity.window.decorView)}; requests ${backend.requests()}")
    }

    fun settle() = repeat(10) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun <T : View> shown(activity: DordaDorActivity, id: Int): T? =
        activity.supportFragmentManager.fragments.lastOrNull { it.isVisible }?.view?.findViewById(id)

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility == View.VISIBLE && match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
