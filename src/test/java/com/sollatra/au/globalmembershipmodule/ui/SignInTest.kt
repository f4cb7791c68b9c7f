package com.sollatra.au.globalmembershipmodule.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.R
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.stub.backend.StubBackend
import com.google.android.material.textfield.TextInputLayout
import deeplink.DeepLinkRouter
import di.getDordaDorService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.EnvironmentStore
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Jobs 21 and 23: sign-in as the app's screens open it (the route app://dordador/DordaDorActivity), from the entry
 * screen's email method through the email and password steps, and the password reset from the password step,
 * against the stand-in back-end's members.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
        System.setProperty("backend.url", backend.baseUrl())
        EnvironmentStore.storeEnvironment("debug")
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("backend.url")
    }

    @Test
    fun memberSignsInWithEmailAndPassword() {
        val activity = passwordStep("alice@example.com")
        typePassword(activity, "Password1!")
        await(activity) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The member service (what every member API's auth reads) holds the signed-in member and the back-end's token.
        val app = activity.application as GlobalRetailApplication
        val member = app.getDordaDorService()!!
        assertTrue(member.isLoggedIn())
        assertTrue(member.token.isNotBlank())
        assertEquals(member.token, app.authToken())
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

    /** Job 23: "forgot password" on the password step; the code goes by email, and the new password stands. */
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

    /** The first text field of the step [fragment] when it is the one shown. */
    private fun field(activity: DordaDorActivity, fragment: String): EditText? =
        activity.supportFragmentManager.fragments.lastOrNull { it.isVisible && it.javaClass.simpleName == fragment }
            ?.view?.let { find(it) { v -> v is EditText } as EditText? }

    private fun backendSignIn(email: String, password: String): Int = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl() + "auth/api/v1/authentication/sign-in")
            .post("""{"username":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.code }

    private fun signInSent() = backend.requests().any { it.startsWith("POST /auth/api/v1/authentication/sign-in?") }

    /** Opens the sign-in route, takes the email method and submits [email]: the password step shows. */
    private fun passwordStep(email: String): DordaDorActivity {
        val app = ApplicationProvider.getApplicationContext<GlobalRetailApplication>()
        val intent = DeepLinkRouter.createIntent(app, "app://dordador/DordaDorActivity", bundleOf("showDismissibleSignIn" to true), null)
        val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        assertEquals(DordaDorActivity::class.java.name, target)
        val activity = Robolectric.buildActivity(DordaDorActivity::class.java, intent.setClassName(app, target!!)).setup().get()

        await(activity) { find(activity.window.decorView) { it is Button && it.text == "Continue with email" } }!!.performClick()
        await(activity) { shown<EditText>(activity, R.id.edtEmail) }!!.setText(email)
        settle()
        shown<Button>(activity, R.id.siginEmailSubmitButton)!!.performClick()
        await(activity) { shown<EditText>(activity, R.id.passwordEditText) }
        return activity
    }

    private fun typePassword(activity: DordaDorActivity, password: String) {
        shown<EditText>(activity, R.id.passwordEditText)!!.setText(password)
        settle()
        shown<Button>(activity, R.id.signInButton)!!.performClick()
        settle()
    }

    /** The view [id] of the fragment on top of the sign-in activity. */
    private fun <T : View> shown(activity: DordaDorActivity, id: Int): T? =
        activity.supportFragmentManager.fragments.lastOrNull { it.isVisible }?.view?.findViewById(id)

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility == View.VISIBLE && match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The innermost clickable view of the screen that shows [text]. */
    private fun tappable(activity: Activity, text: String): View? {
        fun search(view: View): View? {
            if (view.visibility != View.VISIBLE) return null
            if (view is ViewGroup) for (i in 0 until view.childCount) search(view.getChildAt(i))?.let { return it }
            return view.takeIf { it.isClickable && text in texts(it) }
        }
        return search(activity.window.decorView)
    }

    private fun texts(view: View): List<String> = buildList {
        if (view.visibility != View.VISIBLE) return@buildList
        if (view is TextView) add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) addAll(texts(view.getChildAt(i)))
    }

    /** Runs the main looper until [value] answers, while the back-end answers; fails with what the screen shows. */
    private fun <T> await(activity: Activity, value: () -> T?): T? {
        repeat(150) {
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("timed out; screen shows ${texts(activity.window.decorView)}; fragments ${(activity as DordaDorActivity).supportFragmentManager.fragments.map { "${it.javaClass.simpleName} ${it.isVisible}" }}; requests ${backend.requests()}")
    }

    private fun settle() = repeat(10) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
