package app.membership.prefs

import app.membership.session.MembershipSessionData
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.UserSession
import com.sollatra.au.globalmembershipmodule.service.SavedUserSession
import com.sollatra.au.globalmembershipmodule.util.DordaDorPrefs
import di.getDordaDorService

/**
 * The signed-in member's session as MembershipServiceImpl keeps it on the device. The app holds one session: this is
 * the membership (DordaDor) service's store, DordaDorPrefs, so both services know the same member. Saving and
 * clearing go through that service, so its copy of the session and its observers follow.
 */
object MembershipPrefs {

    @JvmStatic
    fun init(userSession: UserSession) = DordaDorPrefs.init(userSession)

    @JvmStatic
    fun getAccessToken(): String? = DordaDorPrefs.accessToken()

    @JvmStatic
    fun getEmailAddress(): String? = DordaDorPrefs.email()

    @JvmStatic
    fun getUserName(): String = DordaDorPrefs.name()

    /** The member's tracking id. */
    @JvmStatic
    fun getCustomerId(): String? = DordaDorPrefs.trackingId()

    @JvmStatic
    fun getMemberId(): String? = DordaDorPrefs.memberId()

    @JvmStatic
    fun getRefreshToken(): String? = DordaDorPrefs.refreshToken()

    @JvmStatic
    fun getSsoId(): String? = DordaDorPrefs.ssoId()

    @JvmStatic
    fun isLoggedIn(): Boolean = DordaDorPrefs.isLoggedIn()

    /** Stores the session; the member's postcode and phone, which it doesn't carry, stay as they are. */
    @JvmStatic
    fun storeSessionData(data: MembershipSessionData) {
        val service = service()
        val current = service?.savedUserSession
        val session = SavedUserSession(
            data.accessToken, data.memberId, data.customerId, data.emailAddress,
            current?.postcode, current?.phone, data.userName
        )
        if (service != null) service.setSavedUserSession(session) else DordaDorPrefs.save(session)
        DordaDorPrefs.saveTokens(data.refreshToken, data.ssoId)
    }

    @JvmStatic
    fun clearPrefs() {
        service()?.clearUserSession() ?: DordaDorPrefs.clear()
    }

    private fun service() = GlobalHolder.getInstanceOrNull()?.getDordaDorService()
}
