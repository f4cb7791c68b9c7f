package au.com.sollatra.membershipmodule.ui.dialog

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.resources.drawable.ResourceIds
import au.com.sollatra.R
import au.com.sollatra.myaccountmodule.AccountApp
import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment
import navigation.showProfile
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 25: the legacy profile, opened from my account as edit profile opens it with the new-profile toggle off
 * (showProfile: the route app://membership/LegacyMyProfileFragment). It loads the signed-in member's profile from the
 * legacy membership API of the app's environment (the stand-in back-end), and its edit button opens the profile edit
 * dialog with that profile, whose save the stand-in keeps.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyProfileTest {

    private lateinit var account: AccountApp

    @Before
    fun setUp() {
        account = AccountApp()
    }

    @After
    fun tearDown() = account.stop()

    @Test
    fun legacyProfileShowsTheMemberAndItsEditDialogSaves() {
        account.signIn()
        val main = account.myAccount("Sign out")
        account.fragment(main.supportFragmentManager, MyAccountFragment::class.java)!!.showProfile()

        val profile = account.await(main) {
            account.fragment(main.supportFragmentManager, LegacyMyProfileFragment::class.java)
                ?.takeIf { it.view != null && "Alice  Nguyen" in account.texts(it.requireView()) }
        }!!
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
}
