/*
 * Exposes each sign-in, sign-up, password-reset, sign-out and token endpoint of AuthApi as a
 * suspend function that returns an ApiResult, with each call made inside the request wrapper.
 * Every call passes glideId as the service identifier; it is read once at construction from the
 * membership config of the app context. Most calls also pass PLATFORM as the device type. The
 * reset-password calls take tracking ids and methods from the request objects that callers pass
 * between steps.
 */
package com.sollatra.au.globalmembershipapilib.data

import au.com.sollatra.basemodule.AppContextHolder.getAppContext as getAppContextOrNull
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.SignInRequestData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.EnterData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.ResetPasswordMethodsData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SecurityCodeResponseData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInEmailData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInResponseData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignOutResponseData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignUpData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ConfirmPasswordTwoFactorData
import com.sollatra.au.globalmembershipapilib.domain.interactor.legacyToken.LegacyTokenData
import di.getGlobalMembershipService
import di.getMembershipConfig
import extensions.empty
import app.membership.api.AuthApi
import repository.GlobalSignInRepository
import app.resetpassword2.ResetPasswordData
import app.resetpassword2.ResetPasswordRequestData
import securitycode.SecurityCodeRequestData
import securitycode.SecurityCodeSubmitResult
import securitycode.SecurityCodeViewData2
import request.LegacyTokenRequestData
import request.SecurityCodeRequestBody
import request.SignInEmailRequestData
import request.SignUpCreateRequest
import response.ReturnUrlData
import response.SignInEmailResult
import social.SocialSignInRequestData
import result.ApiResult

class GlobalSignInDataRepository(private val globalMembershipApiService: AuthApi) : GlobalSignInRepository {

    companion object {
        /**
         * Sent as the device type, either by name or as the second positional argument, on every
         * endpoint call except the reset-method lookup, the security-code fetch and submit, the
         * reset-password fetch and the return-URL calls.
         */
        const val PLATFORM = "Android"
    }

    /**
     * Fixed once init has run and shared by every call below as the service argument.
     */
    val glideId: String

    init {
        // The aliased getter may return null, so the config lookup uses safe calls; with no
        // context or no config, glideId falls back to String.empty().
        val appContext = getAppContextOrNull()
        val globalGlideConfig = appContext?.getMembershipConfig()
        glideId = globalGlideConfig?.signUpUrl ?: String.empty()
    }

    /**
     * Fetches the data for the email entry screen for this service and platform.
     */
    suspend fun getEmailViewData(): ApiResult<SignInEmailData> = request {
        globalMembershipApiService.getEnterEmail(glideId, PLATFORM)
    }

    suspend fun postEmail(signInEmailRequestData: SignInEmailRequestData): ApiResult<SignInEmailResult> =
        request {
            globalMembershipApiService.postEnterEmail(glideId, PLATFORM, signInEmailRequestData)
        }

    suspend fun getEnterViewData(): ApiResult<EnterData> = request {
        globalMembershipApiService.getEnter(
            source = "",
            service = glideId,
            deviceType = PLATFORM
        )
    }

    /**
     * memberDriver comes from the caller and is passed through unchanged with the sign-in body.
     */
    suspend fun postSignIn(
        memberDriver: String,
        signInRequestData: SignInRequestData
    ): ApiResult<ConfirmPasswordTwoFactorData> =
        request {
            globalMembershipApiService.signIn(
                service = glideId,
                deviceType = PLATFORM,
                memberDriver = memberDriver,
                signInRequestData = signInRequestData
            )
        }

    suspend fun getSignUpData(): ApiResult<SignUpData> = request {
        globalMembershipApiService.getEnterSignUp(
            service = glideId,
            deviceType = PLATFORM
        )

    }

    /**
     * Mirrors postSignIn, sending a sign-up body instead of sign-in data.
     */
    suspend fun postSignUp(
        memberDriver: String,
        signUpCreateRequest: SignUpCreateRequest
    ): ApiResult<ConfirmPasswordTwoFactorData> = request {
        globalMembershipApiService.signUp(
            service = glideId,
            deviceType = PLATFORM,
            memberDriver = memberDriver,
            signUpCreateRequest = signUpCreateRequest
        )
    }

    suspend fun getResetPasswordMethods(trackingId: String?): ApiResult<ResetPasswordMethodsData> =
        request {
            // A null trackingId is replaced with an empty literal, so the API call is still made
            // rather than failing.
            val id: String = trackingId ?: ""
            globalMembershipApiService.getResetPasswordMethods(glideId, id)
        }

    suspend fun postRequestSecurityCode(securityCodeRequestData: SecurityCodeRequestBody): ApiResult<SecurityCodeResponseData> =
        request {
            globalMembershipApiService.postResetPasswordMethod(
                glideId,
                PLATFORM,
                securityCodeRequestData
            )
        }

    suspend fun getSecurityCodeData(securityCodeRequestData: SecurityCodeRequestData): ApiResult<SecurityCodeViewData2> =
        request {
            globalMembershipApiService.getResetPasswordCode(
                glideId,
                trackingId = securityCodeRequestData.getTrackingId()!!,
                method = securityCodeRequestData.getMethod()!!
            )
        }

    suspend fun postSecurityCodeData(securityCodeRequestData: SecurityCodeRequestData): ApiResult<SecurityCodeSubmitResult> =
        request {
            // Sends the whole request object, not just its tracking id and method as in the fetch
            // above.
            globalMembershipApiService.sendResetPasswordCode(
                glideId,
                securityCodeRequestData
            )

        }

    suspend fun getResetPasswordData(resetPasswordRequestData: ResetPasswordRequestData): ApiResult<ResetPasswordData> =
        request {
            globalMembershipApiService.getResetPassword(
                glideId,
                resetPasswordRequestData.trackingId!!
            )
        }

    suspend fun postResetPasswordData(resetPasswordRequestData: ResetPasswordRequestData): ApiResult<SignInResponseData> =
        request {
            globalMembershipApiService.resetPassword(
                glideId,
                PLATFORM,
                resetPasswordRequestData
            )
        }

    suspend fun signOut(): ApiResult<SignOutResponseData> = request {
        globalMembershipApiService.signOut(
            service = glideId,
            deviceType = PLATFORM
        )
    }


    override suspend fun postSocialTokenUseCase(
            auth: String,
            socialSignInRequestData: SocialSignInRequestData
    ): ApiResult<SignInResponseData> = request {
        // The request data is passed positionally after the named service and device type
        // arguments.
        globalMembershipApiService.signInSocial(
                service = glideId,
                deviceType = PLATFORM,
                socialSignInRequestData
        )
    }

    override suspend fun postLegacyToken(
        action: String?,
        glideId: String?,
        glideRefresh: String?,
        oldGlideId: String?
    ): ApiResult<LegacyTokenData> = request {
        // With a null action a default-constructed LegacyTokenRequestData is sent; otherwise
        // action and oldGlideId are packed into it.
        val  requestData = if (action == null) LegacyTokenRequestData() else LegacyTokenRequestData(
            action,
            oldGlideId
        )
        // The glideId parameter shadows the property, so this.glideId is needed to send the
        // configured service id rather than the caller's value.
        globalMembershipApiService.postGlideApps(this.glideId, GlobalSignInDataRepository.PLATFORM, requestData)
    }

    override suspend fun globalIdentityLogOut(glideId: String): ApiResult<Unit> = request {
        // Here this.glideId is the service and the glideId parameter is the id being logged out,
        // passed third.
        globalMembershipApiService.glideOut(this.glideId, GlobalSignInDataRepository.PLATFORM, glideId)
    }

    suspend fun getReturnUrl(
        service: String,
        returnUrl: String,
        requiresAuthHeader: Boolean
    ): ApiResult<ReturnUrlData> {
        // Read before the request block; it is null when either the app context or its membership
        // service is missing.
        val token = getAppContextOrNull()?.getGlobalMembershipService()?.token
        return request {
            // The token variant is used only when both conditions hold; for example,
            // requiresAuthHeader true with a null token falls through to the plain getWebViewUrl
            // call.
            if (requiresAuthHeader && !token.isNullOrEmpty())
                globalMembershipApiService.getWebViewUrlWithToken(glideId, returnUrl, token)
            else
                globalMembershipApiService.getWebViewUrl(glideId, returnUrl)
        }
    }
}
