package app.membership.session

import androidx.activity.ComponentActivity
import app.resources.drawable.AppInjector
import app.retail.base.shared.ListenerLookup
import app.services.locator.ServiceLocator
import au.com.sollatra.basemodule.event.EventObserver
import au.com.sollatra.testing.TestAppRule
import deeplink.DeepLinkRouter
import di.getGlobalMembershipService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/**
 * The membership session service that the app's ServiceLocator hands out (MainActivity's push
 * registration, the tracking service, the session state provider ask it) is the one the app's start registers, and it
 * holds the membership (GlobalMembership) service's session: a sign-in on the app's screens, which its observers hear, and
 * its own sign-out.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipServiceTest {

    @get:Rule
    val rule = TestAppRule()
    private val t get() = rule.t

    // The locator keeps the services it found in static fields, one per JVM; each test's app registers its own.
    @Before
    @After
    fun forgetLocatedServices() {
        ReflectionHelpers.setStaticField(ServiceLocator::class.java, "membershipService", null)
        ServiceLocator.setGlobalMembershipServiceInstance(null)
    }

    @Test
    fun locatedServiceKnowsTheMemberSignedInOnTheAppsScreens() {
        val membership = ServiceLocator.getMembershipService(t.app)
        assertTrue(membership is MembershipServiceImpl)
        assertSame(membership, DeepLinkRouter.getService(MembershipService::class.java))
        assertSame(membership, ServiceLocator.getGlobalMembershipService(t.app))
        assertFalse(membership.isLoggedIn)
        // The seller reviews' ad visibility follows the session through it.
        val shown = mutableListOf<Boolean>()
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ListenerLookup.getAdVisibilityListener(t.app)!!.observeVisibility(screen, EventObserver { shown += it })

        t.signIn()
        assertEquals(listOf(true), shown)
        val session = t.app.getGlobalMembershipService()!!
        assertTrue(membership.isLoggedIn)
        assertTrue(session.token.isNotBlank())
        assertEquals(session.token, membership.accessToken)
        assertEquals(session.token, membership.sessionToken)
        assertEquals("alice@example.com", membership.emailAddress)
        // The tracking service reads the member through it.
        assertEquals("alice@example.com", AppInjector.getTrackingService(t.app).screenName)

        membership.logout()
        t.settle { t.backend.requests().any { it.startsWith("DELETE /auth/api/v1/authentication/sign-out") } }
        assertTrue(t.backend.requests().any { it.startsWith("DELETE /auth/api/v1/authentication/sign-out") })
        assertFalse(session.isLoggedIn())
        assertFalse(membership.isLoggedIn)
        assertEquals(false, shown.last())
    }
}
