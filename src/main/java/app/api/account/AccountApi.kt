/*
 * Declares the Retrofit calls for account sign-in, social join, social token exchange, sign-up,
 * password reset and token refresh. Every call is a POST whose URL begins with the tenant and API
 * version path segments and carries a request body. Each call returns an RxJava Single that emits
 * one response or an error.
 */
package app.api.account

import app.account2.CreateAccountData
import app.account2.CreateAccountRequest
import app.auth.forgotpassword.ForgotPasswordRequestData
import app.auth.forgotpassword.ForgotPasswordResponse
import app.auth.model.RefreshTokenData
import app.auth.model.RefreshTokenRequest
import app.auth.social.SocialTokenData
import app.social.SocialTokenRequest
import app.model.auth.SignInRequestData2
import app.model.auth.SignInApiResponse
import social.SocialJoinRequestData
import socialresponse.SocialJoinResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit builds the implementation of this interface at runtime, and each returned Single
 * performs its request only when subscribed.
 */
interface AccountApi {

    @POST("{tenant}/{apiVersion}/account/signin")
    fun signIn(
        @Path("tenant")
        tenant: String,
        @Path("apiVersion")
        apiVersion: String,
        @Body signInRequestData: SignInRequestData2
    ): Single<SignInApiResponse>

    @POST("{tenant}/{apiVersion}/account/social")
    fun socialJoin(
        @Path("tenant")
        tenant: String,
        @Path("apiVersion")
        apiVersion: String,
        @Body socialJoinRequestData: SocialJoinRequestData
    ): Single<SocialJoinResponse>

    @POST("{tenant}/{apiVersion}/account/socialtoken")
    fun postSocialToken(
        @Path("tenant")
        tenant: String,
        @Path("apiVersion")
        apiVersion: String,
        @Body postSocialTokenRequestData: SocialTokenRequest
    ): Single<SocialTokenData>

    @POST("{tenant}/{apiVersion}/account/signup")
    fun signUp(
        @Path("tenant")
        tenant: String,
        @Path("apiVersion")
        apiVersion: String,
        @Body createAccountRequestData: CreateAccountRequest
    ): Single<CreateAccountData>

    @POST("{tenant}/{apiVersion}/account/resetpassword")
    fun resetPassword(
        @Path("tenant")
        tenant: String,
        @Path("apiVersion")
        apiVersion: String,
        @Body forgotPasswordRequestData: ForgotPasswordRequestData
    ): Single<ForgotPasswordResponse>

    /**
     * Only the refresh call sends an Authorization header, and the caller's string is passed
     * through as given, so any scheme prefix must already be part of it.
     */
    @POST("{tenant}/{apiVersion}/account/refreshtoken")
    fun refreshToken(
        @Header("Authorization") auth: String,
        @Path("tenant")
        tenant: String,
        @Path("apiVersion")
        apiVersion: String,
        @Body refreshTokenRequestData: RefreshTokenRequest
    ): Single<RefreshTokenData>

}
