package app.membership.prefs

import app.membership.session.MembershipSessionData
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.UserSession
import com.sollatra.au.globalmembershipmodule.service.SavedUserSession
import com.sollatra.au.globalmembershipmodule.util.GlobalMembershipPrefs
import di.getGlobalMembershipService

/**
 * The signed-in member's session as MembershipServiceImpl keeps it on the device. The app holds one session: this is
 * the membership (GlobalMembership) service's store, GlobalMembershipPrefs, so both services know the same member. Saving and
 * clearing go through that service, so its copy of the session and its observers follow.
 */
object MembershipPrefs {

    @JvmStatic
    fun init(userSession: UserSession) = GlobalMembershipPrefs.init(userSession)

    @JvmStatic
    fun getAccessToken(): String? = GlobalMembershipPrefs.accessToken()

    @JvmStatic
    fun getEmailAddress(): String? = GlobalMembershipPrefs.email()

    @JvmStatic
    fun getUserName(): String = GlobalMembershipPrefs.name()

    /** The member's tracking id. */
    @JvmStatic
    fun getCustomerId(): String? = GlobalMembershipPrefs.trackingId()

    @JvmStatic
    fun getMemberId(): String? = GlobalMembershipPrefs.memberId()

    @JvmStatic
    fun getRefreshToken(): String? = GlobalMembershipPrefs.refreshToken()

    @JvmStatic
    fun getSsoId(): String? = GlobalMembershipPrefs.ssoId()

    @JvmStatic
    fun isLoggedIn(): Boolean = GlobalMembershipPrefs.isLoggedIn()

    /** Stores the session; the member's postcode and phone, which it doesn't carry, stay as they are. */
    @JvmStatic
    fun storeSessionData(data: MembershipSessionData) {
        val service = service()
        val current = service?.savedUserSession
        val session = SavedUserSession(
            data.accessToken, data.memberId, data.customerId, data.emailAddress,
            current?.postcode, current?.phone, data.userName
        )
        if (service != null) service.setSavedUserSession(session) else GlobalMembershipPrefs.save(session)
        GlobalMembershipPrefs.saveTokens(data.refreshToken, data.ssoId)
    }

    @JvmStatic
    fun clearPrefs() {
        service()?.clearUserSession() ?: GlobalMembershipPrefs.clear()
    }

    private fun service() = GlobalHolder.getInstanceOrNull()?.getGlobalMembershipService()
}
