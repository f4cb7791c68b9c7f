package au.com.sollatra.membershipmodule.ui

import android.os.Bundle
import au.com.sollatra.basemodule.util.facebook.FacebookUserInfo
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

/**
 * A legacy member centre screen that signs in with Facebook or Google (SignInFragment, CreateAccountFragment,
 * each under its own names for the same steps): the Facebook login reports to the screen's callback manager,
 * its member is read from the Graph API, and the Google sign-in's account, or its failure, is handed back.
 */
interface SocialLoginHost {

    fun getCallbackManager(): CallbackManager?

    fun getAccessToken(): AccessToken?

    /** What the Facebook login asks to read. */
    val permissions: Array<String>
        get() = FACEBOOK_PERMISSIONS

    fun facebookPermissions(): Array<String> = permissions

    fun registerFacebookCallback(button: LoginButton, callback: FacebookCallback<LoginResult>) {
        getCallbackManager()?.let { button.registerCallback(it, callback) }
    }

    fun bindFacebookButton(button: LoginButton, callback: FacebookCallback<LoginResult>) =
        registerFacebookCallback(button, callback)

    /** Reads the logged-in member from the Graph API; [callback] gets the answer. */
    fun onFacebookLoginResult(result: LoginResult, callback: GraphRequest.GraphJSONObjectCallback) {
        GraphRequest.newMeRequest(result.accessToken, callback).apply {
            parameters = Bundle().apply { putString("fields", "id,email,first_name,last_name") }
        }.executeAsync()
    }

    fun onFacebookLoginSuccess(result: LoginResult, callback: GraphRequest.GraphJSONObjectCallback) =
        onFacebookLoginResult(result, callback)

    /** The member the Facebook login named (CreateAccountFragment signs in with it). */
    fun onFacebookLoginResult(userLogin: FacebookUserInfo) {}

    /** The Google sign-in's result: its account, or its failure as a sign-in error. */
    fun onGoogleSignInResult(task: Task<GoogleSignInAccount>) {
        try {
            onGoogleSignInAccount(task.getResult(ApiException::class.java))
        } catch (e: ApiException) {
            onSignInError(e.message.orEmpty())
        }
    }

    fun onGoogleAccountTask(task: Task<GoogleSignInAccount>) = onGoogleSignInResult(task)

    fun onGoogleSignInAccount(account: GoogleSignInAccount?) = onGoogleAccountReceived(account)

    fun onGoogleAccountReceived(account: GoogleSignInAccount?) {}

    fun onSignInError(message: String) = onSocialLoginError(message)

    fun onSocialLoginError(message: String) {}

    companion object {
        val FACEBOOK_PERMISSIONS = arrayOf("email", "public_profile")
    }
}
