package au.com.sollatra.membershipmodule.ui.dialog

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.membership.MembershipApi
import app.resources.drawable.ResourceIds
import au.com.sollatra.R
import au.com.sollatra.myaccountmodule.AccountApp
import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.membershipmodule.ui.myProfile.smsverification.SMSVerificationActivity
import au.com.sollatra.membershipmodule.ui.myProfile.smsverification.UnlockCodeFragment
import com.sollatra.au.globalmembershipmodule.ui.signInStatus
import navigation.showProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The legacy profile, opened from my account as edit profile opens it with the new-profile toggle off
 * (showProfile: the route app://membership/LegacyMyProfileFragment). It loads the signed-in member's profile from the
 * legacy membership API of the app's environment (the stand-in back-end), and its edit button opens the profile edit
 * dialog with that profile, whose save the stand-in keeps; its change password and change email dialogs change them.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyProfileTest {

    private lateinit var account: AccountApp

    @Before
    fun setUp() {
        // An earlier test class's app may have left the legacy API client on its own back-end, gone now.
        ReflectionHelpers.setStaticField(MembershipApi::class.java, "instance", null)
        account = AccountApp()
    }

    @After
    fun tearDown() {
        // The legacy API client is made once, on the environment's host as it was then (this test's back-end).
        ReflectionHelpers.setStaticField(MembershipApi::class.java, "instance", null)
    }

    @Test
    fun legacyProfileShowsTheMemberAndItsEditDialogSaves() {
        val (main, profile) = legacyProfile()
        val shown = account.texts(profile.requireView())
        assertTrue("$shown", "alice@example.com" in shown && "0412000001" in shown)
        assertTrue("${account.backend.requests()}", "GET /v3/accountservice/profile" in account.backend.requests())

        profile.requireView().findViewById<View>(R.id.editProfileButton).performClick()
        val edit = account.await(main) { account.fragment(main.supportFragmentManager, ProfileEditDialog::class.java)?.dialog }!!
        account.await(main) { edit.findViewById<EditText>(ResourceIds.profile_edit_first_name)?.text?.toString() == "Alice" }

        // Its save goes through the app's tracking service and navigator to the legacy API; the stand-in keeps the new
        // name, which the profile shows once it reloads after the dialog closes.
        edit.findViewById<EditText>(ResourceIds.profile_edit_first_name).setText("Alicia")
        edit.findViewById<EditText>(ResourceIds.profile_edit_secret_answer).setText("Sydney")
        (edit as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        account.await(main) { "Alicia  Nguyen" in account.texts(profile.requireView()) }
        assertTrue("${account.backend.requests()}", "PUT /v3/accountservice/profile" in account.backend.requests())
    }

    /** "Change password" (the member's email is verified, so her old password is asked for): the new one is hers. */
    @Test
    fun passwordChangeDialogSetsTheNewPassword() {
        val (main, profile) = legacyProfile()
        profile.requireView().findViewById<View>(R.id.emailVerifiedText).performClick()
        val dialog = account.await(main) { account.fragment(main.supportFragmentManager, PasswordChangeDialog::class.java)?.dialog }!! as AlertDialog
        dialog.findViewById<EditText>(ResourceIds.profile_edit_old_password)!!.setText("Password1!")
        dialog.findViewById<EditText>(ResourceIds.profile_edit_new_password)!!.setText("Renewed2026")
        dialog.findViewById<EditText>(ResourceIds.profile_edit_repeat_password)!!.setText("Renewed2027")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        account.settle()
        assertEquals("Passwords do not match", dialog.findViewById<EditText>(ResourceIds.profile_edit_repeat_password)!!.error?.toString())

        dialog.findViewById<EditText>(ResourceIds.profile_edit_repeat_password)!!.setText("Renewed2026")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        account.await(main) { !dialog.isShowing }
        assertEquals(200, signInStatus(account.backend, "alice@example.com", "Renewed2026"))
        assertEquals(400, signInStatus(account.backend, "alice@example.com", "Password1!"))
    }

    /** "Change email": a free address, the member's password, then the code sent to her verified mobile. */
    @Test
    fun changeEmailDialogMovesTheMemberToTheNewAddress() {
        val (main, profile) = legacyProfile()
        profile.requireView().findViewById<View>(R.id.emailRefreshText).performClick()
        val dialog = account.await(main) { account.fragment(main.supportFragmentManager, ChangeEmailDialogFragment::class.java)?.dialog }!!
        fun step(field: Int, text: String, button: Int, next: Int) {
            dialog.findViewById<EditText>(field)!!.setText(text)
            dialog.findViewById<View>(button)!!.performClick()
            account.await(main) { dialog.findViewById<View>(next)!!.isShown }
        }
        step(ResourceIds.email, "bob@example.com", ResourceIds.check_availability_button, ResourceIds.error_block)
        step(ResourceIds.email, "alice.n@example.com", ResourceIds.check_availability_button, ResourceIds.password)
        step(ResourceIds.password, "Password1!", ResourceIds.check_password, ResourceIds.code)
        dialog.findViewById<EditText>(ResourceIds.code)!!.setText("123456")
        dialog.findViewById<View>(ResourceIds.change_email)!!.performClick()
        account.await(main) { !dialog.isShowing }
        assertEquals(200, signInStatus(account.backend, "alice.n@example.com", "Password1!"))
        account.await(main) { "alice.n@example.com" in account.texts(profile.requireView()) }
    }

    /**
     * The mobile check the profile opens (its back text; SMSVerificationActivity): a code is sent to the number entered,
     * the code screen refuses a wrong code and takes the one sent; the profile then shows the newly verified number.
     */
    @Test
    fun phoneCheckVerifiesTheNumberWithTheCodeSentToIt() {
        val (main, profile) = legacyProfile()
        profile.requireView().findViewById<View>(R.id.backText).performClick()
        account.settle()
        val started = shadowOf(main).nextStartedActivityForResult
        val sms = Robolectric.buildActivity(SMSVerificationActivity::class.java, started.intent).setup()
        val screen = { sms.get().supportFragmentManager.fragments.last().requireView() }
        account.await(sms.get()) { screen().findViewById<EditText>(R.id.phoneText).text.toString() == "0412000001" }
        screen().findViewById<EditText>(R.id.phoneText).setText("0412999999")
        screen().findViewById<View>(R.id.sendButton).performClick()
        account.await(sms.get()) { sms.get().supportFragmentManager.fragments.last() is UnlockCodeFragment }
        for (code in listOf("654321", "123456")) {
            account.settle()
            assertTrue(!sms.get().isFinishing)
            screen().findViewById<EditText>(R.id.unlockText).setText(code)
            screen().findViewById<View>(R.id.sendButton).performClick()
        }
        account.await(sms.get()) { sms.get().isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(sms.get()).resultCode)
        sms.destroy()
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null)
        account.await(main) { "0412999999" in account.texts(profile.requireView()) }
    }

    /** Alice signed in, her legacy profile opened from my account's edit profile and loaded. */
    private fun legacyProfile(): Pair<MainActivity, LegacyMyProfileFragment> {
        account.signIn()
        val main = account.myAccount("Sign out")
        account.fragment(main.supportFragmentManager, MyAccountFragment::class.java)!!.showProfile()
        return main to account.await(main) {
            account.fragment(main.supportFragmentManager, LegacyMyProfileFragment::class.java)
                ?.takeIf { it.view != null && "Alice  Nguyen" in account.texts(it.requireView()) }
        }!!
    }
}
