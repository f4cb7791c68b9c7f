package com.sollatra.au.globalmembershipmodule.ui.profile

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.widget.doAfterTextChanged
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.R
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.testing.DebugStartApp
import com.google.android.material.textfield.TextInputLayout
import com.sollatra.au.globalmembershipmodule.service.GlobalMembershipService
import com.sollatra.au.globalmembershipmodule.ui.await
import com.sollatra.au.globalmembershipmodule.ui.field
import com.sollatra.au.globalmembershipmodule.ui.find
import com.sollatra.au.globalmembershipmodule.ui.passwordStep
import com.sollatra.au.globalmembershipmodule.ui.settle
import com.sollatra.au.globalmembershipmodule.ui.signInStatus
import com.sollatra.au.globalmembershipmodule.ui.shown
import com.sollatra.au.globalmembershipmodule.ui.tappable
import com.sollatra.au.globalmembershipmodule.ui.texts
import com.sollatra.au.globalmembershipmodule.ui.typePassword
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The signed-in member's profile, opened by my account's "Edit profile" on the main shell's tab 4 (the
 * new-profile toggle on: showGlobalProfile, the sign-in route with "globalProfile"); she changes her location, her mobile number, her email
 * and her password on their screens, against the stand-in back-end's member alice@example.com (bob@example.com, with
 * two-step verification on, turns it off).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWebSettingsCompat::class], instrumentedPackages = ["androidx.webkit"])
class ProfileTest {

    private val backend get() = ApplicationProvider.getApplicationContext<DebugStartApp>().backend!!

    @Before
    fun setUp() {
        // The membership service keeps the profile's view models for the process; each test is a new start.
        GlobalMembershipService.globalProfileViewModel = null
        GlobalMembershipService.mediaViewModel = null
    }

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        screens.forEach { it.pause().stop().destroy() }
    }

    @Test
    fun memberChangesHerLocationAndMobileNumber() {
        val profile = profile()
        await(profile, backend::requests) { described(profile, "globalProfileLocation") }!!.performClick()
        val postcode = started()
        await(postcode, backend::requests) { shown<SearchView>(postcode, R.id.searchView) }!!.setQuery("3000", false)
        await(postcode, backend::requests) { tappable(postcode, "Melbourne VIC 3000") }!!.performClick()
        await(postcode, backend::requests) { postcode.isFinishing }
        assertTrue(member(), member().contains("\"postcode\":\"3000\""))

        await(profile, backend::requests) { described(profile, "globalProfileEditPhoneNumber") }!!.performClick()
        val phone = confirmPassword("Password1!")
        await(phone, backend::requests) { field(phone, "PhoneNumberFragment") }!!.setText("0498765432")
        settle()
        shown<Button>(phone, R.id.submitNewNumberButton)!!.performClick()
        await(phone, backend::requests) { field(phone, "VerifyPhoneCodeFragment") }!!.setText("123456")
        settle()
        shown<Button>(phone, R.id.submitNewNumberButton)!!.performClick()
        await(phone, backend::requests) { phone.isFinishing }
        assertTrue(member(), member().contains("\"phone\":\"0498765432\"") && member().contains("\"phoneVerified\":true"))
    }

    /** The code screen of a new mobile number asks the back-end once to send its code, not again as it shows. */
    @Test
    fun newMobileNumberIsSentOneCode() {
        val profile = profile()
        await(profile, backend::requests) { described(profile, "globalProfileEditPhoneNumber") }!!.performClick()
        val phone = confirmPassword("Password1!")
        await(phone, backend::requests) { field(phone, "PhoneNumberFragment") }!!.setText("0498765432")
        settle()
        shown<Button>(phone, R.id.submitNewNumberButton)!!.performClick()
        await(phone, backend::requests) { field(phone, "VerifyPhoneCodeFragment") }
        settle()
        assertEquals(backend.requests().toString(), 1, backend.requests().count { it.startsWith("GET /profile/api/v2/phone/verify") })
    }

    /** She changes her last name and confirms it as she leaves the field: the profile's name shows her first name with the new one. */
    @Test
    fun memberChangesHerLastName() {
        val profile = profile()
        val lastName = await(profile, backend::requests) { described(profile, "globalProfileLastName") as EditText? }!!
        lastName.requestFocus()
        lastName.setText("Tran")
        settle()
        described(profile, "globalProfileFirstName")!!.requestFocus()
        val names = mutableListOf<String>()
        profile.findViewById<TextView>(R.id.profileName).doAfterTextChanged { names += it.toString() }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await(profile, backend::requests) { member().contains("\"lastName\":\"Tran\"") }
        assertTrue(member(), member().contains("\"firstName\":\"Alice\""))
        assertEquals("Alice Tran", names.first())
    }

    /** After her password, the member gives a new email address; the profile service then sends it a verification. */
    @Test
    fun memberChangesHerEmail() {
        val profile = profile()
        await(profile, backend::requests) { described(profile, "globalProfileEditEmail") }!!.performClick()
        val email = confirmPassword("Password1!")
        await(email, backend::requests) { field(email, "ChangeEmailFragment") }!!.setText("alice.n@example.com")
        settle()
        tappable(email, "Save")!!.performClick()
        await(email, backend::requests) { email.supportFragmentManager.fragments.any { it.isVisible && it.javaClass.simpleName == "VerifyEmailFragment" } }
        assertTrue(member(), member().contains("\"email\":\"alice.n@example.com\""))
    }

    /** A new password is taken only when its repeat matches it; then it is the member's password. */
    @Test
    fun memberChangesHerPasswordOnceBothMatch() {
        val profile = profile()
        await(profile, backend::requests) { described(profile, "globalProfileUpdatePassword") }!!.performClick()
        val screen = confirmPassword("Password1!")
        await(screen, backend::requests) { field(screen, "ChangePasswordFragment") }!!.setText("Renewed2026")
        shown<EditText>(screen, R.id.repeatPasswordEditText)!!.setText("Renewed2027")
        settle()
        shown<Button>(screen, R.id.submitNewPasswordButton)!!.performClick()
        settle()
        assertEquals("Passwords do not match", shown<TextInputLayout>(screen, R.id.repeatPasswordLayout)!!.error?.toString())
        assertFalse(backend.requests().contains("PUT /profile/api/v2/password"))

        shown<EditText>(screen, R.id.repeatPasswordEditText)!!.setText("Renewed2026")
        settle()
        shown<Button>(screen, R.id.submitNewPasswordButton)!!.performClick()
        await(screen, backend::requests) { backend.requests().contains("PUT /profile/api/v2/password") }
        settle()
        assertEquals(200, signInStatus(backend, "alice@example.com", "Renewed2026"))
        assertEquals(400, signInStatus(backend, "alice@example.com", "Password1!"))
    }

    /** Two-step verification from its switch: after her password she picks text messages and gives the code sent; it is then on. */
    @Test
    fun memberTurnsOnTwoStepVerification() {
        val profile = profile()
        await(profile, backend::requests) { profile.findViewById<View>(R.id.switchLayout) }!!.performClick()
        val screen = confirmPassword("Password1!")
        await(screen, backend::requests) { tappable(screen, "Text message") }!!.performClick()
        await(screen, backend::requests) { field(screen, "TwoFactorCodeFragment") }!!.setText("123456")
        settle()
        tappable(screen, "Verify")!!.performClick()
        await(screen, backend::requests) { screen.isFinishing }
        assertTrue(member(), member().contains("\"twoFactorAuth\":true"))
    }

    /** With two-step verification on (bob), the switch asks for his password, then for the code sent; it is then off. */
    @Test
    fun memberTurnsOffTwoStepVerification() {
        val profile = profile("bob@example.com", "Secret123", code = "123456")
        await(profile, backend::requests) { profile.findViewById<View>(R.id.switchLayout) }!!.performClick()
        val screen = confirmPassword("Secret123")
        await(screen, backend::requests) { field(screen, "TwoFactorCodeFragment") }!!.setText("123456")
        settle()
        tappable(screen, "Verify")!!.performClick()
        await(screen, backend::requests) { screen.isFinishing }
        assertTrue(member(), member().contains("\"twoFactorAuth\":false"))
    }

    /** A change starts with the member's password: a wrong one is refused with the form's message, and nothing changes. */
    @Test
    fun wrongCurrentPasswordIsRefused() {
        val profile = profile()
        await(profile, backend::requests) { described(profile, "globalProfileEditPhoneNumber") }!!.performClick()
        val phone = confirmPassword("Wrong-pass1")
        await(phone, backend::requests) { texts(phone.window.decorView).any { it.contains("Your password is incorrect") } }
        assertNull(field(phone, "PhoneNumberFragment"))
        assertTrue(member(), member().contains("\"phone\":\"0412000001\""))
    }

    /** An email another member has is refused; the error's Try again sends the change again, and the refusal shows again. */
    @Test
    fun refusedEmailIsSentAgainByTryAgain() {
        val profile = profile()
        await(profile, backend::requests) { described(profile, "globalProfileEditEmail") }!!.performClick()
        val email = confirmPassword("Password1!")
        await(email, backend::requests) { field(email, "ChangeEmailFragment") }!!.setText("bob@example.com")
        settle()
        tappable(email, "Save")!!.performClick()
        await(email, backend::requests) { tappable(email, "Try again") }!!.performClick()
        await(email, backend::requests) { backend.requests().count { it == "PUT /profile/api/v2/email" } == 2 }
        settle()
        assertTrue(texts(email.window.decorView).contains("An account with this email already exists"))
        assertTrue(member(), member().contains("\"email\":\"alice@example.com\""))
    }

    /** Signs a member (alice unless named) in through the app's sign-in, with the two-step [code] if asked, then taps my account's edit profile. */
    private fun profile(email: String = "alice@example.com", password: String = "Password1!", code: String? = null): AppCompatActivity {
        val signIn = passwordStep(email)
        typePassword(signIn, password)
        if (code != null) await(signIn, backend::requests) { field(signIn, "TwoFactorCodeFragment") }!!.setText(code)
        await(signIn, backend::requests) { signIn.isFinishing }
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        main.selectTab(4)
        val edit = await(main, backend::requests) { tappable(main, "Edit profile") }!!
        while (shadowOf(main.application).nextStartedActivity != null) Unit // what the shell opened before the tap
        edit.performClick()
        await(main, backend::requests) { shadowOf(main.application).peekNextStartedActivity() }
        return started()
    }

    /** The profile's change screen just opened: its password step, answered with [password]. */
    private fun confirmPassword(password: String): AppCompatActivity {
        val screen = started()
        await(screen, backend::requests) { tappable(screen, "Continue") }
        shown<EditText>(screen, R.id.passwordInput)!!.setText(password)
        settle()
        tappable(screen, "Continue")!!.performClick()
        return screen
    }

    /** The screen the app opened last (an activity of the manifest), started. */
    private fun started(): AppCompatActivity {
        val app = ApplicationProvider.getApplicationContext<GlobalRetailApplication>()
        var intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no screen opened; requests ${backend.requests()}")
        while (true) intent = shadowOf(app).nextStartedActivity ?: break
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name!!) as Class<out AppCompatActivity>
        return Robolectric.buildActivity(type, intent.setClassName(app, name)).setup().get()
    }

    private fun described(activity: Activity, description: String): View? =
        find(activity.window.decorView) { it.contentDescription == description }

    /** The member's profile as the back-end holds it. */
    private fun member(): String {
        val app = ApplicationProvider.getApplicationContext<GlobalRetailApplication>()
        return OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl() + "profile/api/v2/profile").header("Authorization", "Bearer " + app.authToken()).build()
        ).execute().use { assertEquals(200, it.code); it.body!!.string() }
    }
}
