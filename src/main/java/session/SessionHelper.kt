package session

import android.content.Context
import au.com.sollatra.basemodule.GlobalHolder
import com.sollatra.au.globalmembershipmodule.service.GlobalMembershipService
import di.getGlobalMembershipService

/**
 * The signed-in member as the manage-my-ads screens ask for it: the membership (GlobalMembership) service
 * holds the session, its token and the member's id.
 */
object SessionHelper {

    /** The member's session (its token), or null when no member is signed in. */
    fun getUser(context: Context): GlobalMembershipService? = context.getGlobalMembershipService()?.takeIf { it.isLoggedIn() }

    /** The signed-in member's id, which the seller API takes as memberId. */
    fun getClientId(context: Context): String? = getUser(context)?.savedUserSession?.memberId

    /** Whether a member is signed in, for callers without a context (the saved-items repository). */
    fun isSignedIn(): Boolean = GlobalHolder.getInstanceOrNull()?.let { getUser(it) } != null

    /** Ends the member's session (the saved-items repository's sign-out). */
    fun clearSession() {
        GlobalHolder.getInstanceOrNull()?.getGlobalMembershipService()?.clearUserSession()
    }
}
