package app.membership.savedcars

import androidx.appcompat.app.AppCompatActivity

interface AccountSession {
    /** Session token. */
    val token: String

    /**
     * Not read by the default methods; implementers must supply a value.
     */
    val deviceId: String

    /** App version string. */
    val appVersion: String

    val userId: String

    /**
     * Passes the user id to [onCompleted]; the default passes `null`.
     */
    fun fetchUserId(onCompleted: (String?) -> Unit) {
        // The default reports no user id, so callers must handle a null result.
        onCompleted(null)
    }

    /**
     * Sign-out hook. Default is no-op.
     */
    fun signOut(activity: AppCompatActivity, onSignOutCompleted: () -> Unit) {
        // no-op default
    }
}
