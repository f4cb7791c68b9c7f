package app.services.locator

import android.os.Looper
import app.inbox.di.InboxServiceLocator
import au.com.sollatra.authentication.base.AuthenticationOrchestrator.MigrationState
import au.com.sollatra.authentication.base.AuthenticationOrchestrator.TokenType
import au.com.sollatra.authentication.base.AuthenticationOrchestratorImpl
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.belloinboxmodule.service.InboxModuleLifeCycle
import au.com.sollatra.belloinboxmodule.service.BelloInboxServiceImpl
import au.com.sollatra.belloinboxmodule.ui.ConversationEntryFragment
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.myaccountmodule.service.MyAccountService
import au.com.sollatra.myaccountmodule.service.MyAccountServiceImpl
import au.com.sollatra.testing.TestAppRule
import com.sollatra.au.globalmembershipmodule.service.GlobalMembershipServiceImpl
import deeplink.DeepLinkRouter
import di.getGlobalMembershipService
import inboxservice.MyAccountReceivedServiceImpl
import kotlinx.coroutines.runBlocking
import navigation.getHomeDestination
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import result.ApiResult
import session.SessionProvider
import java.time.Duration
import au.com.sollatra.myaccountmodule.ServiceLocator as MyAccountLocator

/**
 * The services the modules offer other code, each as other code gets it (the app's ServiceLocator, the inbox's
 * and my account's locators, the router the modules register in, the app component), served by the app's own
 * implementation as the app's start registers it, and doing its work against the stand-in back-end.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceContractsTest {

    @get:Rule
    val rule = TestAppRule()
    private val t get() = rule.t
    private val app get() = t.app
    private var main: ActivityController<MainActivity>? = null

    @After
    fun closeMainShell() {
        main?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * The inbox's service: one BelloInboxServiceImpl by each way in, beside the routes of the module that binds it, and the
     * screen it hands out lists the member's conversations.
     */
    @Test
    fun inboxServiceHandsOutTheMembersConversations() {
        t.signIn()
        val service = InboxServiceLocator.getBelloInboxService(app)!!
        assertSame(BelloInboxServiceImpl, service)
        assertSame(service, ServiceLocator.getInboxService(app))
        assertSame(service, DeepLinkRouter.getService(IBelloInboxService::class.java))
        assertTrue(DeepLinkRouter.getFragment(InboxModuleLifeCycle.CONVERSATION_ENTRY_FRAGMENT) is ConversationEntryFragment)

        val shell = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        val screen = service.getConversationFragment(
            bottomNavigationListener = object : BottomNavigationListener {
                override fun hideOrShowBottomNavigation(isHidden: Boolean) = Unit
            },
            inboxNavigator = InboxServiceLocator.getNavigator(getHomeDestination())!!,
        )
        assertTrue(screen is ConversationEntryFragment)
        shell.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        t.await(shell) { t.texts(screen.requireView()).any { it.startsWith("Hi Alice") } }
    }

    /** My account's service: the app's MyAccountReceivedServiceImpl, which knows the member and signs requests for them. */
    @Test
    fun myAccountServiceSignsRequestsForTheMember() {
        val service = MyAccountLocator.fromContext(app)!!
        assertTrue(service is MyAccountReceivedServiceImpl)
        assertSame(service, di.ServiceLocator.getService(au.com.sollatra.myaccountmodule.service.IMyAccountReceivedService::class.java))
        assertFalse(service.isSignedIn())

        t.signIn()
        assertTrue(service.isSignedIn())
        val client = OkHttpClient.Builder().addInterceptor(service.getInterceptor()).build()
        val greeting = client.newCall(Request.Builder().url(t.backend.baseUrl() + "account/api/v1/account/greet").build()).execute()
            .use { it.body!!.string() }
        assertTrue(greeting, "Hi Alice" in greeting)
    }

    /** My account's module service: the app's MyAccountServiceImpl, one instance by each way in. */
    @Test
    fun myAccountModuleServiceIsRegistered() {
        val service = ServiceLocator.getMyAccountService(app)
        assertTrue(service is MyAccountServiceImpl)
        assertSame(service, InboxServiceLocator.getMyAccountService(app))
        assertSame(service, DeepLinkRouter.getService(MyAccountService::class.java))
    }

    /** The session's odometer update (SessionService, through my account's service) records the member's reading. */
    @Test
    fun sessionOdometerUpdateIsStoredForTheMembersCar() {
        t.signIn()
        val token = app.getGlobalMembershipService()!!.token
        fun cars() = OkHttpClient().newCall(Request.Builder().url(t.backend.baseUrl() + "account/api/v1/vehicles")
            .header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }
        val car = Regex("\"id\":\"(GV-\\d+)\"").find(cars())!!.groupValues[1]

        val result = runBlocking { SessionProvider.getSession(app)!!.updateOdometer(car, "65800") }
        assertTrue(result.toString(), result is ApiResult.Success)
        assertTrue(cars(), "\"odometer\":65800" in cars())
    }

    /** The membership service: the app's GlobalMembershipServiceImpl holds the session of a sign-in on the app's own screens. */
    @Test
    fun membershipServiceHoldsTheSignedInSession() {
        val service = app.getGlobalMembershipService()!!
        assertTrue(service is GlobalMembershipServiceImpl)
        assertTrue(InboxServiceLocator.getMembershipService(app) is GlobalMembershipServiceImpl)
        assertFalse(service.isLoggedIn())

        t.signIn()
        assertTrue(service.isLoggedIn())
        assertEquals("alice@example.com", service.savedUserSession?.email)
        val account = OkHttpClient().newCall(Request.Builder().url(t.backend.baseUrl() + "account/api/v1/account/greet")
            .header("Authorization", "Bearer ${service.token}").build()).execute().use { it.body!!.string() }
        assertTrue(account, "Hi Alice" in account)
    }

    /** The authentication orchestrator the app component injects takes the member's session token as a legacy token. */
    @Test
    fun authenticationOrchestratorTakesTheMembersLegacyToken() {
        val orchestrator = app.authenticationOrchestrator
        assertTrue(orchestrator is AuthenticationOrchestratorImpl)
        assertEquals(MigrationState.NONE, orchestrator.getMigrationState())

        t.signIn()
        val token = app.getGlobalMembershipService()!!.token
        assertEquals(MigrationState.LEGACY_ONLY, orchestrator.migrateLegacyToken(token))
        assertEquals(MigrationState.LEGACY_ONLY, orchestrator.getMigrationState())
        assertEquals(token, orchestrator.getToken(TokenType.LEGACY_TOKEN))
    }
}
