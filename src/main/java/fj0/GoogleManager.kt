/*
 * Mixes Google sign-in handling and OAuth token fetching into implementing classes, which only
 * supply onSignInSuccess and onSignInError. handleSignInResult unwraps a finished sign-in task
 * into one of those two callbacks. requestToken starts a TokenFetchTask that calls back
 * getAccessToken on this same manager and delivers the token through ListenerAdapter.
 */
package fj0

import android.util.Log
import com.facebook.FacebookSdk
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import java.io.IOException

internal interface GoogleManager {

    fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed task's error as ApiException, which routes it to
            // onSignInError instead of success.
            val account = completedTask.getResult(ApiException::class.java)
            onSignInSuccess(account)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Log.w("GoogleManager", "signInResult:failed code=${e.statusCode}" + e.message)
            onSignInError(e.message!!)
        }
    }

    fun onSignInSuccess(account: GoogleSignInAccount)
    fun onSignInError(message: String)

    fun requestToken(email: String, listener: TokenListener) {
        val callback = ListenerAdapter(listener)

        TokenFetchTask(email, this, callback).execute()
    }

    fun getAccessToken(email: String, invalidateToken: Boolean): String {
        // Requests the profile and email scopes with the oauth2: prefix that
        // GoogleAuthUtil.getToken expects.
        val mScope = "oauth2:profile email"
        var s: String? = null

        try {
            // GoogleAuthUtil.getToken blocks and must not run on the main thread; each failure
            // below is logged and rethrown to the caller.
            s = GoogleAuthUtil.getToken(
                    FacebookSdk.getApplicationContext(),
                    email,
                    mScope
            )
        } catch (e: IOException) {

            e.printStackTrace()
            throw e
        } catch (googleAuthEx: UserRecoverableAuthException) {
            googleAuthEx.printStackTrace()
            throw googleAuthEx
        } catch (e: GoogleAuthException) {
            Log.e("GoogleManager", e.message ?: "")
            e.printStackTrace()
            throw e
        }

        return s!!
    }


    /**
     * Adapts the public TokenListener to the TokenCallback that TokenFetchTask reports to.
     */
    class ListenerAdapter(private val listener: TokenListener) : TokenCallback {

        override fun onToken(accessToken: String) {
            listener.onToken(accessToken)
        }
    }



    fun interface TokenListener {
        fun onToken(token: String)
    }

    companion object
}
