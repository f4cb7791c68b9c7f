package app.module.membership.core.social.google

import android.accounts.Account
import android.os.Handler
import android.os.Looper
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.membershipmodule.ui.SocialLoginHost
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlin.concurrent.thread

/**
 * A legacy sign-in screen that signs in with a Google account: it asks Google for the account's token
 * (requestEmailToken) to send to the account API with the account's names.
 */
interface GoogleTokenFetcher {

    interface TokenListener {
        fun onToken(token: String)
    }

    /** The Google account the sign-in chose (CreateAccountFragment signs in with it). */
    fun onGoogleSignInResult(account: GoogleSignInAccount?) {}

    /** Asks Google, off the main thread, for the token of [email]'s account; the listener gets it on the main thread. */
    fun requestEmailToken(email: String, listener: TokenListener) {
        val context = AppContextHolder.getContext()
        val main = Handler(Looper.getMainLooper())
        thread {
            try {
                val token = GoogleAuthUtil.getToken(context, Account(email, GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE), SCOPE)
                main.post { listener.onToken(token) }
            } catch (e: Exception) {
                // Google's answer could not be had: the screen shows its social error
                main.post { (this as? SocialLoginHost)?.onSignInError(e.message.orEmpty()) }
            }
        }
    }

    companion object {
        const val SCOPE = "oauth2:profile email"
    }
}
