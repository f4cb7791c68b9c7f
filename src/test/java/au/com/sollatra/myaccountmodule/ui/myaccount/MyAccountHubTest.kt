package au.com.sollatra.myaccountmodule.ui.myaccount

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.inbox.di.InboxServiceLocator
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.globalapp.ui.preferences.AppSettingsFragment
import au.com.sollatra.myaccountmodule.ui.barcode.BarCodeFragment
import au.com.sollatra.myaccountmodule.ui.base.fragment.SignOutConfirmationDialogFragment
import au.com.sollatra.testing.TestAppRule
import au.com.sollatra.testing.getText
import com.qualtrics.digital.Qualtrics
import com.zendesk.sdk.support.SupportActivity
import deeplink.DeepLinkRouter
import di.getGlobalMembershipService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers

/** The signed-in member's my-account tab (its pages and the member card), and signing out from it. */
@RunWith(RobolectricTestRunner::class)
class MyAccountHubTest {

    @get:Rule
    val rule = TestAppRule()
    private val account get() = rule.t

    /** The tab loads the member's account page (the back-end answers the member's page to the member's token); the app settings from it. */
    @Test
    fun myAccountTabShowsTheMembersPage() {
        account.signIn()
        val main = account.myAccount("Sign out")
        val shown = account.texts(main.window.decorView)
        assertTrue("$shown", "Alice Nguyen" in shown)
        assertTrue("$shown", shown.any { it.startsWith("My garage") })
        assertTrue("$shown", "Terms and conditions" in shown)
        // The page's Settings item opens the app settings, whose terms and privacy links open their pages (this
        // site's, the app config's TermsUrl and PrivacyUrl).
        account.tap(main, "Settings")
        account.await(main) { "Appearance" in account.texts(main.window.decorView) }
        val settings = account.fragment(main.supportFragmentManager, AppSettingsFragment::class.java)!!
        for ((link, page) in listOf("Terms and conditions" to "web/terms", "Privacy policy" to "web/privacy")) {
            settings.scrollToPreference(if (page == "web/terms") "pref_key_app_terms" else "pref_key_app_privacy")
            account.settle()
            account.clickable(settings.requireView(), link)!!.performClick()
            assertEquals(account.backend.baseUrl() + page, shadowOf(main).nextStartedActivity?.data.toString())
            assertTrue(account.backend.getText(page).contains("<h1>$link</h1>"))
        }
    }

    /** The page's sign-out, confirmed in its dialog, ends the member's session; the page then offers to sign in. */
    @Test
    fun signOutConfirmedInTheDialogEndsTheSession() {
        account.signIn()
        val main = account.myAccount("Sign out")
        val member = account.app.getGlobalMembershipService()!!
        assertTrue(member.isLoggedIn())
        // The saved items' repository that the sign-out ends (InboxServiceLocator.getPlatformService) sees the member.
        val savedItems = InboxServiceLocator.getPlatformService(account.app)!!
        assertTrue(savedItems.isSignedIn())

        account.tap(main, "Sign out")
        val dialog = account.await(main) { account.fragment(main.supportFragmentManager, SignOutConfirmationDialogFragment::class.java) }!!
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        account.await(main) { !member.isLoggedIn() }
        assertFalse(member.token.isNotBlank())
        assertFalse(savedItems.isSignedIn())
        // The page, and the tab shown again, is a signed-out visitor's: sign in or join.
        val signedOut = { account.texts(main.window.decorView).let { "Sign in or join" in it && "Join" in it && "Sign out" !in it } }
        account.await(main, signedOut)
        main.selectTab(0)
        account.settle()
        main.selectTab(4)
        account.await(main, signedOut)
    }

    /** The sign-out dialog, restored when the screen is recreated, takes its confirm and closes. */
    @Test
    fun signOutDialogRestoredWithTheScreenClosesOnConfirm() {
        account.signIn()
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup()
        shell.get().selectTab(4)
        account.await(shell.get()) { "Sign out" in account.texts(shell.get().window.decorView) }
        account.tap(shell.get(), "Sign out")
        account.await(shell.get()) { account.fragment(shell.get().supportFragmentManager, SignOutConfirmationDialogFragment::class.java) }

        val main = shell.recreate().get()
        val dialog = account.await(main) { account.fragment(main.supportFragmentManager, SignOutConfirmationDialogFragment::class.java)?.dialog as AlertDialog? }!!
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        account.await(main) { account.fragment(main.supportFragmentManager, SignOutConfirmationDialogFragment::class.java) == null }
        assertFalse(dialog.isShowing)
        shell.pause().stop().destroy()
    }

    /** Cancelling the sign-out dialog leaves the member signed in. */
    @Test
    fun cancelledSignOutKeepsTheSession() {
        account.signIn()
        val main = account.myAccount("Sign out")
        account.tap(main, "Sign out")
        val dialog = account.await(main) { account.fragment(main.supportFragmentManager, SignOutConfirmationDialogFragment::class.java) }!!
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        account.settle()

        assertTrue(account.app.getGlobalMembershipService()!!.isLoggedIn())
        assertTrue("Sign out" in account.texts(main.window.decorView))
    }

    /**
     * My account's Help row opens the help centre (the app's help-centre account, which a build sets in its
     * manifest, is set here), and its feedback row shows the member's survey through the survey SDK.
     */
    @Test
    fun helpAndSurveyActionsReachTheirSdks() {
        account.signIn()
        shadowOf(account.app.packageManager).getInternalMutablePackageInfo(account.app.packageName).applicationInfo.metaData =
            bundleOf("com.zendesk.sdk.ApplicationId" to "app", "com.zendesk.sdk.ClientId" to "client", "com.zendesk.sdk.URL" to "https://help.example")
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = shell.get().apply { selectTab(4) }
        account.await(main) { "Help" in account.texts(main.window.decorView) }

        account.tap(main, "Help")
        assertEquals(SupportActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        account.tap(main, "Give feedback") // the page's survey row
        assertTrue(ShadowLog.getLogsForTag("Qualtrics").any { "SV_account" in it.msg })
        shell.pause().stop().destroy()
    }

    /**
     * The survey after a call, shown through the inbox's service contract as the screens a call ends over show it,
     * tells the survey SDK the signed-in member's membership id.
     */
    @Test
    fun callSurveyNamesTheSignedInMember() {
        account.signIn()
        val main = account.myAccount("Sign out")
        DeepLinkRouter.getService(IInboxReceivedService::class.java)!!
            .showSurvey(main, SurveyProperties("C-1", 90, SurveyProperties.CallType.POST_ENQUIRY))
        val told = ReflectionHelpers.getField<Map<String, Any>>(Qualtrics.instance().properties, "values")
        val memberId = account.app.getGlobalMembershipService()!!.savedUserSession?.memberId
        assertFalse(memberId.isNullOrBlank())
        assertEquals(memberId, told["membershipId"])
    }

    /** The page's member benefits row opens the benefits page with its benefits, and its member card row the member's barcode. */
    @Test
    fun memberBenefitsAndMemberCardShowWhatTheyRead() {
        account.signIn()
        val main = account.myAccount("Sign out")
        account.tap(main, "Member benefits")
        account.await(main) { account.texts(main.window.decorView).containsAll(listOf("Member benefits", "Save cars", "Price alerts", "Track the value of the car you own")) }

        main.onBackPressedDispatcher.onBackPressed()
        account.await(main) { account.clickable(main.window.decorView, "Member card") }!!.performClick()
        val card = account.await(main) { account.fragment(main.supportFragmentManager, BarCodeFragment::class.java)?.view }!!
        account.await(main) { "SOL10000" in account.texts(card) }
        assertTrue(account.backend.requests().contains("GET /account/api/v1/barcode"))
    }
}
