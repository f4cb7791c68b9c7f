/*
 * Gives a Facebook login flow as default interface methods, so implementers only supply
 * getCallbackManager. setupLoginButton asks for email and public_profile and wires the login
 * result to a callback. After a successful login, fetchUserProfile sends an async Graph "me"
 * request for the user's basic fields.
 */
package facebook.login

import android.os.Bundle
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton

interface FacebookLoginHelper {
    fun setupLoginButton(signInMainBtnFacebook: LoginButton, facebookCallback: FacebookCallback<LoginResult>) {
        signInMainBtnFacebook.setPermissions("email", "public_profile")
        // If the manager is null, the permissions are still set but no callback is registered, so
        // facebookCallback never hears the login result.
        if (getCallbackManager() != null) {
            val callbackManager = getCallbackManager()!!
            signInMainBtnFacebook.registerCallback(
                callbackManager,
                facebookCallback
            )
        }
    }

    fun getCallbackManager(): CallbackManager?

    fun getReadPermissions(): Array<String> {
        return arrayOf("email", "public_profile")
    }

    fun fetchUserProfile(loginResult: LoginResult,
                         graphCallBack: GraphRequest.GraphJSONObjectCallback?) {
        val request = GraphRequest.newMeRequest(loginResult.accessToken, graphCallBack)
        val parameter = Bundle()
        // The fields are limited to id, names and email; the JSON result goes to graphCallBack,
        // which may be null.
        parameter.putString("fields", "id,first_name,last_name,email")
        request.parameters = parameter
        request.executeAsync()

    }
}
