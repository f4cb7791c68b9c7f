/*
 * Robolectric tests that build the main activity, select tab 4 and open the my-account page's
 * showOnboarding action with addCarSource "garage". The first test signs in before the activity is
 * built and expects the onboarding fragment to show its "Welcome to your garage" text. The second
 * starts signed out, clicks the onboarding's "Sign in" button, catches the activity that click
 * starts for a result, signs in and then returns RESULT_OK, and expects a garage car on screen.
 * Each test stores its controller in main so that the @After method can take the activity down.
 */
package navigation

import android.app.Activity
import android.os.Looper
import au.com.sollatra.basemodule.viewdata.projectretail.action.myaccount.MyAccountActionViewData
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment
import au.com.sollatra.myaccountmodule.ui.onboarding.MyAccountOnBoardingFragment
import au.com.sollatra.testing.TestAppRule
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** My account's "showOnboarding" action opens the garage onboarding on the tab's own stack, and hands on after sign-in. */
@RunWith(RobolectricTestRunner::class)
class ShowOnboardingTest {

    @get:Rule
    val rule = TestAppRule()
    private val account get() = rule.t
    /**
     * Stays null until a test builds its activity, so a test that fails before that point leaves
     * the teardown with nothing to close.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun closeMainShell() {
        // Runs the lifecycle down in order (pause, stop, destroy), so the activity does not
        // outlive the test that built it.
        main?.pause()?.stop()?.destroy()
        // Advances the paused main looper by one second and runs the tasks due in that time, so
        // work posted during teardown finishes within this test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun showOnboardingOpensTheOnboardingPage() {
        // Signs in before the activity is built, so the tab opens signed in and the wait below can
        // look for "Sign out".
        account.signIn()
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        shell.selectTab(4)
        account.await(shell) { "Sign out" in account.texts(shell.window.decorView) }
        // The !! makes the test fail at once if the my-account fragment is not in the manager
        // after the wait.
        val page = account.fragment(shell.supportFragmentManager, MyAccountFragment::class.java)!!

        page.openAction(MyAccountActionViewData("showOnboarding").apply { addCarSource = "garage" })

        // The condition stays null until the onboarding fragment is added and has a view; only
        // then is the welcome text looked for.
        account.await(shell) { account.fragment(shell.supportFragmentManager, MyAccountOnBoardingFragment::class.java, added = true)?.view }
        account.await(shell) { "Welcome to your garage" in account.texts(shell.window.decorView) }
    }

    @Test
    fun signingInFromTheOnboardingHandsOnToTheGarage() {
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        shell.selectTab(4)
        // No sign-in here, so the tab opens signed out; the fragment is taken only once its view
        // exists, because openAction follows.
        val page = account.await(shell) { account.fragment(shell.supportFragmentManager, MyAccountFragment::class.java)?.takeIf { it.view != null } }!!

        page.openAction(MyAccountActionViewData("showOnboarding").apply { addCarSource = "garage" })
        val onboarding = account.await(shell) { account.fragment(shell.supportFragmentManager, MyAccountOnBoardingFragment::class.java, added = true)?.takeIf { it.view != null } }!!
        account.await(shell) { account.clickable(onboarding.requireView(), "Sign in") }!!.performClick()
        // Takes the intent that the "Sign in" click started for a result, so that its result can
        // be delivered back below.
        val signIn = shadowOf(shell).nextStartedActivityForResult

        // Signs in before the result is delivered, so the page already finds a session when it
        // handles RESULT_OK.
        account.signIn()
        shadowOf(shell).receiveResult(signIn.intent, Activity.RESULT_OK, null)
        account.await(shell) { "2019 Mazda CX-5" in account.texts(shell.window.decorView) }
    }
}
