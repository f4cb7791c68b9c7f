package com.sollatra.au.globalmembershipmodule.util

import android.content.Context
import android.content.SharedPreferences
import app.membership.session.MembershipService
import androidx.core.content.edit
import au.com.sollatra.basemodule.GlobalHolder
import com.sollatra.au.globalmembershipmodule.service.SavedUserSession

/**
 * The signed-in member's session kept on the device (GlobalMembershipServiceImpl's store): the access
 * token the member APIs send, with the member's ids and details. A member is signed in while a
 * non-blank token is stored.
 */
object GlobalMembershipPrefs {

    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** The running application's store (the one init was given before it starts). */
    private fun store(): SharedPreferences? = (GlobalHolder.getInstanceOrNull() ?: context)
        ?.getSharedPreferences("dordador_session", Context.MODE_PRIVATE)

    private fun read(key: String): String? = store()?.getString(key, null)

    fun accessToken(): String? = read("accessToken")
    fun memberId(): String? = read("memberId")
    fun trackingId(): String? = read("trackingId")
    fun email(): String? = read("email")
    fun postcode(): String? = read("postcode")
    fun phone(): String? = read("phone")
    fun name(): String = read("name").orEmpty()
    fun deviceId(): String? = read("deviceId")
    fun refreshToken(): String? = read("refreshToken")
    fun ssoId(): String? = read("ssoId")

    fun isLoggedIn(): Boolean = !accessToken().isNullOrBlank()

    fun save(data: SavedUserSession) {
        store()?.edit {
            putString("accessToken", data.accessToken)
            putString("memberId", data.memberId)
            putString("trackingId", data.trackingId)
            putString("email", data.email)
            putString("postcode", data.postcode)
            putString("phone", data.phone)
            putString("name", data.name)
        }
        changed()
    }

    /** The refresh token and single sign-on id that the membership service (MembershipPrefs) stores with a session. */
    fun saveTokens(refreshToken: String?, ssoId: String?) {
        store()?.edit {
            putString("refreshToken", refreshToken)
            putString("ssoId", ssoId)
        }
        changed()
    }

    fun clear() {
        store()?.edit { clear() }
        changed()
    }

    /** MembershipService's copy of the session is read again from this store after a change. */
    private fun changed() {
        MembershipService.sessionHolder.sessionData = null
    }
}
