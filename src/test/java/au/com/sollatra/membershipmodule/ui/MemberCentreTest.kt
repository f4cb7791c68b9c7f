/*
 * Drives the legacy member centre's sign-in, create-account, forgot-password and product web-view
 * screens under Robolectric against the test app's back-end. The assertions check the views, the
 * latest toast and the request log. Before each test, routes() makes sure the membership routes
 * resolve in DeepLinkRouter. Each test then reaches MemberCenterActivity through memberCentre,
 * which clicks one of its buttons and lets pending work settle. Every activity controller is
 * paused, stopped and destroyed in a finally block, so a failed assertion still takes it through
 * the rest of its lifecycle.
 */
package au.com.sollatra.membershipmodule.ui

import android.os.Bundle
import android.widget.EditText
import au.com.sollatra.R
import au.com.sollatra.membershipmodule.ui.createaccount.CreateAccountFragment
import au.com.sollatra.membershipmodule.ui.forgotPassword.ForgotPasswordFragment
import au.com.sollatra.membershipmodule.ui.productWebview.ProductWebViewFragment
import au.com.sollatra.membershipmodule.ui.sessionJoin.MemberCenterActivity
import au.com.sollatra.membershipmodule.ui.signIn.SignInFragment
import au.com.sollatra.testing.TestAppRule
import com.google.android.material.textfield.TextInputLayout
import deeplink.DeepLinkRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The legacy member centre. MemberCenterActivity opens on its join prompt; its buttons open the legacy
 * sign-in and create-account screens by their routes (app://membership/...), which check and send the form to the
 * stand-in back-end's legacy account API.
 */
@RunWith(RobolectricTestRunner::class)
class MemberCentreTest {

    @get:Rule
    val rule = TestAppRule()
    /**
     * A getter, so each use reads rule.t afresh rather than holding one value from construction.
     */
    private val t get() = rule.t

    // The routes MembershipRouteRegistry registers, where the app's start has not registered them.
    @Before
    fun routes() {
        // Each check-then-register leaves an existing mapping alone, and running it before every
        // test never registers a route twice; the product route maps to ProductWebViewFragment.
        if (DeepLinkRouter.getFragment("app://membership/SignInFragment") == null)
            DeepLinkRouter.registerFragment("app://membership/SignInFragment", SignInFragment::class.java)
        if (DeepLinkRouter.getFragment("app://membership/CreateAccountFragment") == null)
            DeepLinkRouter.registerFragment("app://membership/CreateAccountFragment", CreateAccountFragment::class.java)
        if (DeepLinkRouter.getFragment("app://membership/ProductWebViewDialogFragment") == null)
            DeepLinkRouter.registerFragment("app://membership/ProductWebViewDialogFragment", ProductWebViewFragment::class.java)
    }

    /**
     * setup() takes the activity through create, start and resume; the first settle lets the join
     * prompt's views exist before the click, the second lets the fragment the button opens be
     * added before the test looks for it.
     */
    private fun memberCentre(button: Int): ActivityController<MemberCenterActivity> {
        val controller = Robolectric.buildActivity(MemberCenterActivity::class.java).setup()
        t.settle()
        controller.get().findViewById<android.view.View>(button).performClick()
        t.settle()
        return controller
    }

    /**
     * The id must exist in the activity's window; otherwise findViewById yields null and setText
     * throws.
     */
    private fun MemberCenterActivity.text(id: Int, value: String) = findViewById<EditText>(id).setText(value)

    @Test
    fun signInRefusesAWrongPasswordAndSignsTheMemberIn() {
        val controller = memberCentre(R.id.signInButton)
        val screen = controller.get()
        try {
            assertTrue(t.fragment(screen.supportFragmentManager, SignInFragment::class.java, added = true) != null)
            // An empty form is caught before anything is sent.
            t.tap(screen, "Sign in")
            assertEquals("Enter a valid email address", screen.findViewById<TextInputLayout>(R.id.signInInputEmail).error)
            assertEquals("Enter your password", screen.findViewById<TextInputLayout>(R.id.signInInputPassword).error)
            // No request path in the log contains /account/signin yet, which shows the empty-form
            // checks run before anything is sent.
            assertFalse(t.backend.requests().any { "/account/signin" in it })

            screen.text(R.id.signInEmail, "alice@example.com")
            screen.text(R.id.signInPassword, "Wrong1234")
            t.tap(screen, "Sign in")
            // The refusal comes back from the back-end asynchronously, so this waits until a toast
            // has been shown.
            t.await(screen) { ShadowToast.getTextOfLatestToast() }
            assertEquals("Incorrect email or password", ShadowToast.getTextOfLatestToast())
            assertFalse(screen.isFinishing)
            // The screen's saved state keeps the email but not the password.
            val state = Bundle().also { t.fragment(screen.supportFragmentManager, SignInFragment::class.java, added = true)!!.onSaveInstanceState(it) }
            assertFalse(state.keySet().any { state.get(it) == "Wrong1234" })

            screen.text(R.id.signInPassword, "Password1!")
            t.tap(screen, "Sign in")
            // Finishing the activity is how a successful sign-in shows here.
            t.await(screen) { screen.isFinishing }
            // Exactly two sign-in posts: the refused one and this one, since the empty form sent
            // none.
            assertEquals(2, t.backend.requests().count { it.startsWith("POST /") && "/account/signin" in it })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun createAccountJoinsAndSignsInAndForgotPasswordSendsTheReset() {
        val controller = memberCentre(R.id.registerButton)
        val screen = controller.get()
        try {
            assertTrue(t.fragment(screen.supportFragmentManager, CreateAccountFragment::class.java, added = true) != null)
            screen.text(R.id.createAccountNameEditText, "Dan")
            screen.text(R.id.createAccountEmailEditText, "dan@example.com")
            screen.text(R.id.createAccountPasswordEditText, "Dan12345")
            screen.text(R.id.createAccountPasswordConfirmEditText, "Dan12345")
            t.tap(screen, "Create account")
            // The sign-up post and a following sign-in post must both be in the log once the
            // activity finishes; the whole request list is the failure message.
            t.await(screen) { screen.isFinishing }
            val requests = t.backend.requests()
            assertTrue(requests.toString(), requests.any { it.startsWith("POST /") && "/account/signup" in it })
            assertTrue(requests.toString(), requests.any { it.startsWith("POST /") && "/account/signin" in it })
        } finally {
            controller.pause().stop().destroy()
        }

        // A new member centre opens the sign-in screen, and the reset is asked for the address the
        // account was just created with.
        val signIn = memberCentre(R.id.signInButton)
        val form = signIn.get()
        try {
            t.tap(form, "Forgot your password?")
            assertTrue(t.fragment(form.supportFragmentManager, ForgotPasswordFragment::class.java, added = true) != null)
            (t.find(form.window.decorView) { it.id == R.id.forgotPasswordInputEmail } as TextInputLayout).editText!!.setText("dan@example.com")
            t.tap(form, "Send")
            // First waits for the reset request to reach the back-end, then for a toast that
            // includes the address entered.
            t.await(form) { t.backend.requests().any { "/account/resetpassword" in it } }
            t.await(form) { ShadowToast.getTextOfLatestToast()?.contains("dan@example.com") }
        } finally {
            signIn.pause().stop().destroy()
        }
    }

    @Test
    fun productWebViewLoadsTheProductsPageThatTheAccountApiGives() {
        // Only the activity is set up here; no button is clicked, and the dialog is shown on the
        // activity directly.
        val controller = Robolectric.buildActivity(MemberCenterActivity::class.java).setup()
        try {
            // The cast relies on the router giving a fragment built from the class registered for
            // this route, which routes() set to ProductWebViewFragment when it was missing.
            val dialog = DeepLinkRouter.getFragment("app://membership/ProductWebViewDialogFragment") as ProductWebViewFragment
            // The product name goes in under extra_product_name, and both the loaded URL and the
            // web-view-url request are checked for it below.
            dialog.arguments = android.os.Bundle().apply { putString("extra_product_name", "PayProtect") }
            dialog.show(controller.get().supportFragmentManager, "product")
            // Waits until the dialog has created its view and its WebView can be found.
            val webView = t.await(controller.get()) { dialog.view?.findViewById<android.webkit.WebView>(R.id.webView) }!!
            // Waits for Robolectric's shadow to record a loaded URL.
            t.await(controller.get()) { shadowOf(webView).lastLoadedUrl }
            assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.endsWith("/web/PayProtect"))
            // The page loaded came from the account API's web-view-url endpoint, asked with the
            // product as a query parameter.
            assertTrue(t.backend.requests().any { "/account/api/v1/web-view-url" in it && "product=PayProtect" in it })
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
