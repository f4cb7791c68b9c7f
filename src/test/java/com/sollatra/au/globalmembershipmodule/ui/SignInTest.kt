package com.sollatra.au.globalmembershipmodule.ui

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.R
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.testing.DebugStartApp
import com.google.android.material.textfield.TextInputLayout
import di.getGlobalMembershipService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Sign-in as the app's screens open it (the route app://dordador/DordaDorActivity), from the entry
 * screen's email method through the email and password steps (with the code step of two-step sign-in), and the
 * password reset from the password step, against the stand-in back-end's members.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val backend get() = ApplicationProvider.getApplicationContext<DebugStartApp>().backend!!

    @Test
    fun memberSignsInWithEmailAndPassword() {
        val activity = passwordStep("alice@example.com")
        typePassword(activity, "Password1!")
        await(activity) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The member service (what every member API's auth reads) holds the signed-in member and the back-end's token.
        val app = activity.application as GlobalRetailApplication
        val member = app.getGlobalMembershipService()!!
        assertTrue(member.isLoggedIn())
        assertTrue(member.token.isNotBlank())
        assertEquals(member.token, app.authToken())
    }

    @Test
    fun signingOutEndsTheSessionAtTheAuthService() {
        val activity = passwordStep("alice@example.com")
        typePassword(activity, "Password1!")
        await(activity) { activity.isFinishing }
        val member = (activity.application as GlobalRetailApplication).getGlobalMembershipService()!!
        val token = member.token
        assertEquals(200, userInfoStatus(token))
        member.signOutSession()
        await(activity, backend::requests) { backend.requests().any { it.startsWith("DELETE /auth/api/v1/authentication/sign-out") } }
        assertFalse(member.isLoggedIn())
        assertEquals(401, userInfoStatus(token))
    }

    @Test
    fun wrongPasswordIsRefusedAndEmptyOneCaughtByTheForm() {
        val activity = passwordStep("alice@example.com")
        typePassword(activity, "")
        val layout = shown<TextInputLayout>(activity, R.id.passwordLayout)!!
        assertEquals("Please enter your password", layout.error?.toString())
        assertFalse(signInSent())

        typePassword(activity, "Wrong-pass1")
        await(activity) { signInSent() }
        settle()
        assertFalse(activity.isFinishing)
        val shown = texts(activity.window.decorView)
        assertTrue("$shown", shown.any { it.contains("Incorrect email or password") })
    }

    /**
     * Google and Facebook: no Google client is set up here, so Google answers that it is not configured; Facebook's SDK
     * opens its login screen, which answers nothing here. No one is signed in.
     */
    @Test
    fun socialSignInSignsNoOneIn() {
        val activity = signInRoute()
        fun tap(method: String) = await(activity) { find(activity.window.decorView) { it is Button && it.text == method } }!!.performClick()
        tap("Continue with Google")
        settle()
        assertEquals("Not configured for this application yet", ShadowToast.getTextOfLatestToast())
        tap("Continue with Facebook")
        settle()
        assertEquals("com.facebook.FacebookActivity", shadowOf(activity).nextStartedActivityForResult?.intent?.component?.className)
        assertFalse(activity.isFinishing)
        assertFalse(activity.application.getGlobalMembershipService()!!.isLoggedIn())
    }

    /** The email step's form holds back an empty or malformed address with its rule's message; nothing is sent. */
    @Test
    fun emailStepHoldsBackAnEmptyOrMalformedAddress() {
        val activity = emailStep("")
        settle()
        val layout = shown<TextInputLayout>(activity, R.id.emailInputLayout)!!
        assertEquals("Enter your email address", layout.error?.toString())
        shown<EditText>(activity, R.id.edtEmail)!!.setText("alice@example")
        settle()
        shown<Button>(activity, R.id.siginEmailSubmitButton)!!.performClick()
        settle()
        assertEquals("Enter a valid email address", layout.error?.toString())
        assertFalse(backend.requests().any { it.startsWith("POST /auth/api/v1/enter/email") })
        assertTrue(shown<EditText>(activity, R.id.passwordEditText) == null)
    }

    /** A member with two-step sign-in gives the code sent to her phone after her password, and is signed in. */
    @Test
    fun twoStepMemberSignsInWithTheCode() {
        val activity = passwordStep("bob@example.com")
        typePassword(activity, "Secret123")
        await(activity) { field(activity, "TwoFactorCodeFragment") }!!.setText("123456")
        await(activity) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val member = activity.application.getGlobalMembershipService()!!
        assertTrue(member.isLoggedIn())
        assertEquals(member.token, (activity.application as GlobalRetailApplication).authToken())
    }

    /** Someone with no account takes the email step's offer to join; the form signs her up and in. */
    @Test
    fun newMemberJoinsFromTheEmailStep() {
        val activity = signUpStep("dana@example.com")
        join(activity, "Dana", "Joining2026")
        await(activity) { activity.isFinishing }
        assertTrue(activity.application.getGlobalMembershipService()!!.isLoggedIn())
        assertEquals(200, backendSignIn("dana@example.com", "Joining2026"))
    }

    /** The sign-up form checks the name and the password with the service's rules before it sends anything. */
    @Test
    fun signUpFormHoldsBackABlankNameOrAShortPassword() {
        val activity = signUpStep("erin@example.com")
        join(activity, " ", "Joining2026")
        assertEquals("Enter your first name", shown<TextInputLayout>(activity, R.id.firstNameLayout)!!.error?.toString())
        join(activity, "Erin", "Join1")
        assertEquals("Your password needs at least 8 characters", shown<TextInputLayout>(activity, R.id.passwordLayout)!!.error?.toString())
        assertFalse(activity.isFinishing)
        assertFalse(backend.requests().any { it.startsWith("POST /auth/api/v1/authentication/sign-up") })
    }

    /** The password reset: "forgot password" on the password step; the code goes by email, and the new password stands. */
    @Test
    fun forgottenPasswordIsResetWithTheCode() {
        val activity = passwordStep("carol@example.com")
        shown<Button>(activity, R.id.forgotPasswordButton)!!.performClick()
        await(activity) { tappable(activity, "Email") }!!.performClick()
        await(activity) { field(activity, "SecurityCodeFragment") }!!.setText("123456")
        settle()
        tappable(activity, "Submit")!!.performClick()
        await(activity) { field(activity, "ResetPasswordFragment") }!!.setText("NewPass2026")
        settle()
        tappable(activity, "Reset password")!!.performClick()
        await(activity) { activity.isFinishing }

        assertEquals(200, backendSignIn("carol@example.com", "NewPass2026"))
        assertEquals(400, backendSignIn("carol@example.com", "Carol2024"))
    }

    /** The email step with an email no member has; its offer to join is taken: the sign-up form shows. */
    private fun signUpStep(email: String): GlobalMembershipActivity {
        val activity = emailStep(email)
        val offer = await(activity) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        find(offer.window!!.decorView) { it is Button && it.text.toString() == "Create account" }!!.performClick()
        await(activity) { shown<Button>(activity, R.id.joinButton) }
        return activity
    }

    private fun join(activity: GlobalMembershipActivity, firstName: String, password: String) {
        shown<EditText>(activity, R.id.firstNameInput)!!.setText(firstName)
        shown<EditText>(activity, R.id.passwordInput)!!.setText(password)
        settle()
        shown<Button>(activity, R.id.joinButton)!!.performClick()
        settle()
    }

    private fun userInfoStatus(token: String): Int = okhttp3.OkHttpClient().newCall(
        okhttp3.Request.Builder().url(backend.baseUrl() + "oauth/userinfo").header("Authorization", "Bearer $token").build()
    ).execute().use { it.code }

    private fun backendSignIn(email: String, password: String): Int = signInStatus(backend, email, password)

    private fun signInSent() = backend.requests().any { it.startsWith("POST /auth/api/v1/authentication/sign-in?") }
}
