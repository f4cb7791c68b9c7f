/*
 * Declares the authentication endpoints as a Retrofit interface, so Retrofit builds the
 * implementation and each suspend method sends one HTTP request, returning the response body
 * converted to its declared type. Every call carries service as a query parameter and most also
 * carry deviceType, while a few put a value in a header instead of the body. Because every path
 * starts with a slash, Retrofit resolves it against the host of the base URL and drops any path
 * the base URL has. A non-2xx status makes the suspend call throw an HttpException instead of
 * returning a value, so callers must catch it to handle failure.
 */
package app.membership.api

import app.resetpassword2.ResetPasswordData
import app.resetpassword2.ResetPasswordRequestData
import request.LegacyTokenRequestData
import request.SecurityCodeRequestBody
import request.SignInEmailRequestData
import request.SignUpCreateRequest
import response.ReturnUrlData
import response.SignInEmailResult
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.SignInRequestData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.EnterData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignUpData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.ResetPasswordMethodsData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SecurityCodeResponseData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInEmailData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInResponseData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignOutResponseData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ConfirmPasswordTwoFactorData
import com.sollatra.au.globalmembershipapilib.domain.interactor.legacyToken.LegacyTokenData
import com.newrelic.agent.android.instrumentation.Instrumented
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import securitycode.SecurityCodeRequestData
import securitycode.SecurityCodeSubmitResult
import securitycode.SecurityCodeViewData2
import social.SocialSignInRequestData

@Instrumented
interface AuthApi {
    @GET("/auth/api/v1/enter/sign-up")
    suspend fun getEnterSignUp(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
    ): SignUpData

    /**
     * Same endpoint family as getEnterSignUp, with an extra source query value; Retrofit
     * percent-encodes each query value, so text holding spaces or ampersands is sent safely.
     */
    @GET("/auth/api/v1/enter")
    suspend fun getEnter(
        @Query("source") source: String,
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
    ): EnterData

    @GET("/auth/api/v1/enter/email")
    suspend fun getEnterEmail(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
    ): SignInEmailData

    /**
     * Shares its path with getEnterEmail, and only the HTTP method tells the two apart; the
     * request body is written by whatever converter the Retrofit instance is configured with.
     */
    @POST("/auth/api/v1/enter/email")
    suspend fun postEnterEmail(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
        @Body signInEmailRequestData: SignInEmailRequestData,
    ): SignInEmailResult

    /**
     * Returns the same type as signUp and takes the same memberDriver query value, so code that
     * handles one response type can serve both calls.
     */
    @POST("/auth/api/v1/authentication/sign-in")
    suspend fun signIn(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
        @Query("memberDriver") memberDriver: String,
        @Body signInRequestData: SignInRequestData
    ): ConfirmPasswordTwoFactorData

    @POST("/auth/api/v1/authentication/sign-in/social")
    suspend fun signInSocial(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
        @Body socialSignInRequestData: SocialSignInRequestData
    ): SignInResponseData

    @POST("/auth/api/v1/authentication/sign-up")
    suspend fun signUp(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
        @Query("memberDriver") memberDriver: String,
        @Body signUpCreateRequest: SignUpCreateRequest,
    ): ConfirmPasswordTwoFactorData

    /**
     * DELETE with no body; the session to end is identified only by what the configured client
     * adds to the request.
     */
    @DELETE("/auth/api/v1/authentication/sign-out")
    suspend fun signOut(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
    ): SignOutResponseData

    /**
     * trackingId is also taken by getResetPassword and getResetPasswordMethods, so the caller must
     * keep the value it was given and pass the same one into each of these calls.
     */
    @GET("/auth/api/v1/reset-password/code")
    suspend fun getResetPasswordCode(
        @Query("service") service: String,
        @Query("method") method: String,
        @Query("trackingId") trackingId: String,
    ): SecurityCodeViewData2

    @POST("/auth/api/v1/reset-password/code")
    suspend fun sendResetPasswordCode(
        @Query("service") service: String,
        @Body securityCodeRequestData: SecurityCodeRequestData,
    ): SecurityCodeSubmitResult

    @POST("/auth/api/v1/reset-password/method")
    suspend fun postResetPasswordMethod(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
        @Body securityCodeRequestData: SecurityCodeRequestBody,
    ): SecurityCodeResponseData

    @POST("/auth/api/v1/reset-password")
    suspend fun resetPassword(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
        @Body resetPasswordRequestData: ResetPasswordRequestData,
    ): SignInResponseData

    @GET("/auth/api/v1/reset-password")
    suspend fun getResetPassword(
        @Query("service") service: String,
        @Query("trackingId") trackingId: String,
    ): ResetPasswordData

    @GET("/auth/api/v1/authentication/urls/web-view")
    suspend fun getWebViewUrl(
        @Query("service") service: String,
        @Query("returnUrl") returnUrl: String,
    ): ReturnUrlData

    /**
     * Hits the same endpoint as getWebViewUrl; the only difference is the X-CSN-TOKEN header,
     * which is set from the token argument.
     */
    @GET("/auth/api/v1/authentication/urls/web-view")
    suspend fun getWebViewUrlWithToken(
        @Query("service") service: String,
        @Query("returnUrl") returnUrl: String,
        @Header("X-CSN-TOKEN") token: String,
    ): ReturnUrlData

    /**
     * Has no return type, so Retrofit yields Unit and discards the body; a non-2xx status still
     * throws.
     */
    @GET("/auth/glide/out")
    suspend fun glideOut(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
        @Header("x-glide-id") glideId: String,
    )

    @POST("/auth/glide/apps")
    suspend fun postGlideApps(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
        @Body legacyTokenBody: LegacyTokenRequestData,
    ): LegacyTokenData

    /**
     * Same path as postResetPasswordMethod, but this read sends trackingId in the query, not a
     * body.
     */
    @GET("/auth/api/v1/reset-password/method")
    suspend fun getResetPasswordMethods(
        @Query("service") service: String,
        @Query("trackingId") trackingId: String,
    ): ResetPasswordMethodsData
}
