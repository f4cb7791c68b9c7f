/*
 * Sends sign-in, sign-up, social-token, security-code, password-reset, email-view and sign-out
 * requests through GlobalMembershipApi, passing the stored userKey with each call. Most calls also
 * send the platform string "Android". Every method makes exactly one API call inside an execute
 * block, so what callers receive is whatever execute returns for that call. The only state shared
 * by the methods is userKey.
 */
package app.signin.data

import app.core.getMSession
import app.signin.data.api.GlobalMembershipApi
import app.signin.data.model.remote.request.EmailRequest
import app.signin.data.model.remote.request.SecurityCodeRequestBody
import app.signin.data.model.remote.request.SignInRequest
import app.signin.data.model.remote.request.SignUpRequest
import app.signin.domain.auth.GlobalSignInAuthenticationRepository
import app.signin.domain.auth.resetpassword.model.entity.ResetPasswordRequest
import app.signin.domain.auth.securitycode.model.SecurityCodeDataRequest
import app.signin.domain.auth.social.model.SocialTokenRequest
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.extensions.empty

/**
 * Only postSocialToken overrides a member of GlobalSignInAuthenticationRepository. userKey is read
 * once, when an instance is created, so a session that signs in or changes its email later is not
 * reflected until a new repository is built.
 */
class GlobalSignInDataRepository(
    private val globalMembershipApiService: GlobalMembershipApi
) : GlobalSignInAuthenticationRepository {

    // Falls back to an empty key when there is no app context or session.
    val userKey: String = AppContextHolder.getAppContext()?.getMSession()?.emailAddress ?: String.empty()

    suspend fun getSignUpData() = execute {
        globalMembershipApiService.getSignUpData(userKey, "Android")
    }

    suspend fun postSignIn(signInRequest: SignInRequest) = execute {
        globalMembershipApiService.postSignIn(userKey, "Android", signInRequest)
    }

    override suspend fun postSocialToken(provider: String, body: SocialTokenRequest) = execute {
        globalMembershipApiService.postSocialToken(userKey, "Android", body)
    }

    suspend fun postSignUp(signUpRequest: SignUpRequest) = execute {
        globalMembershipApiService.postSignUp(userKey, "Android", signUpRequest)
    }

    /**
     * A null id is sent as an empty string, so the request is made even when no id is given.
     */
    suspend fun getResetPasswordMethods(id: String?) = execute {
        globalMembershipApiService.getResetPasswordMethods(userKey, id ?: "")
    }

    suspend fun postRequestSecurityCode(request: SecurityCodeRequestBody) = execute {
        globalMembershipApiService.postRequestSecurityCode(userKey, "Android", request)
    }

    suspend fun getSecurityCodeData(securityCodeDataQuery: SecurityCodeDataRequest) = execute {
        with(securityCodeDataQuery) {
            // If securityCodeId or securityCode is null, the !! throws NullPointerException inside
            // the execute block before any request is sent.
            globalMembershipApiService.getSecurityCodeData(userKey, securityCodeId!!, securityCode!!)
        }
    }

    /**
     * Unlike getSecurityCodeData, this sends the whole request object without checking any of its
     * fields.
     */
    suspend fun postSecurityCodeData(securityCodeDataRequest: SecurityCodeDataRequest) = execute {
        globalMembershipApiService.postSecurityCodeData(userKey, securityCodeDataRequest)
    }

    // Always requests the fixed instant-offer page; the arguments are not used.
    suspend fun getReturnUrl(vendorId: String, returnUrl: String) = execute {
        globalMembershipApiService.getReturnUrl(
            userKey,
            "https://www.marketplace.example/instant-offer/?ret%3Dinternal-marketplace-app-android-sell-IObutton%26utm_source%3Dmarketplace-app-android-sell-IObutton%26utm_medium%3Dreferral-internal"
        )
    }

    suspend fun getEmailViewData() = execute {
        globalMembershipApiService.getEmailViewData(userKey, "Android")
    }

    suspend fun postEmail(emailRequest: EmailRequest) = execute {
        globalMembershipApiService.postEmail(userKey, "Android", emailRequest)
    }

    suspend fun getEnterViewData() = execute {
        // An empty string goes in the first argument, ahead of userKey and the platform.
        globalMembershipApiService.getEnterViewData("", userKey, "Android")
    }

    suspend fun getResetPasswordData(resetPasswordQuery: ResetPasswordRequest) = execute {
        // A null token throws NullPointerException inside execute, and no request is made.
        globalMembershipApiService.getResetPasswordData(userKey, resetPasswordQuery.token!!)
    }

    /**
     * Unlike getResetPasswordData, this passes the whole ResetPasswordRequest and does not require
     * token to be set.
     */
    suspend fun postResetPasswordData(resetPasswordData: ResetPasswordRequest) = execute {
        globalMembershipApiService.postResetPasswordData(userKey, "Android", resetPasswordData)
    }

    suspend fun signOut() = execute {
        globalMembershipApiService.signOut(userKey, "Android")
    }
}
