package app.membership

import app.membership.prefs.MembershipPrefs
import app.membership.session.MembershipSessionStore
import app.resources.drawable.AppInjector
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.UserSession
import com.sollatra.au.globalmembershipmodule.service.GlobalMembershipService
import com.sollatra.au.globalmembershipmodule.service.returnUrlViewModel
import com.sollatra.au.globalmembershipmodule.service.signOutViewModel
import com.sollatra.au.globalmembershipmodule.ui.base.viewmodel.ReturnUrlViewModel
import com.sollatra.au.globalmembershipmodule.ui.signout.SignOutViewModel
import di.ServiceLocator
import di.getGlobalMembershipService

/**
 * What MembershipServiceImpl reaches through the application: the member's session as the membership (GlobalMembership)
 * service holds it, and the view models that GlobalMembershipServiceImpl uses for the same steps.
 */
object MembershipSessionUtils {

    /** The return-URL view model the app registers; null while none is registered. */
    @JvmStatic
    fun createReturnUrlViewModel(application: AppContext?): ReturnUrlViewModel? =
        application?.let { ServiceLocator.returnUrlViewModel(it) }

    /** The session of the membership service registered in the app; null while none is. */
    @JvmStatic
    fun getSessionStore(userSession: UserSession): MembershipSessionStore? =
        userSession.getGlobalMembershipService()?.let { SessionStore(userSession, it) }

    /** The view model that ends the member's session at the auth service. */
    @JvmStatic
    fun getSessionViewModel(userSession: UserSession): SignOutViewModel? = ServiceLocator.signOutViewModel(userSession)

    private class SessionStore(private val userSession: UserSession, private val service: GlobalMembershipService) :
        MembershipSessionStore {

        override fun getAccessToken(): String = service.token
        override fun getUserName(): String? = service.savedUserSession?.name
        override fun getCustomerId(): String? = service.savedUserSession?.trackingId
        override fun getEmailAddress(): String? = service.savedUserSession?.email
        override fun getMemberId(): String? = service.savedUserSession?.memberId
        override fun getRefreshToken(): String? = MembershipPrefs.getRefreshToken()
        override fun getSsoId(): String? = MembershipPrefs.getSsoId()

        /** The member's tracking id. */
        override fun getNielsenId(): String? = service.savedUserSession?.trackingId
        override fun isLoggedIn(): String = service.isLoggedIn().toString()

        /** Tracks the screen with the app's tracking service. */
        override fun nielsenTracking(str: String, z: Boolean) {
            AppInjector.getTrackingService(userSession)?.trackScreen(str, z)
        }
    }
}
