/*
 * Declares the profile endpoints as a Retrofit interface whose suspend methods each send one
 * request and return the converted body, throwing HttpException on a non-2xx status. Most paths
 * hold an {apiVersion} segment filled from the apiVersion argument, so the caller picks the server
 * API version on every call. Retrofit percent-encodes that value, so passing "v1" yields
 * /profile/api/v1/profile, while a value holding a slash would be encoded rather than add a path
 * level. Methods taking @Url send to an address chosen at runtime, and postResendCode targets an
 * /auth path even though it is declared here.
 */
package app.membership.api

import app.account3.ConfirmPasswordRequest
import app.account3.PutPostCodeRequestData
import apimodel.SavedCarItem
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.PhoneNumberRequest
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.PutPhoneNumberRequest
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.UpdateEmailRequest
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ConfirmPasswordData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ConfirmPasswordTwoFactorData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.MessageInfoData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.UserData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.VerifyEmailData
import com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.model.RequestNewPassword
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.RequestBody
import phonerequest.TwoFactorPhoneRequest as AddPhoneRequest
import phonerequest.VerifyPhoneDismissibleScreenRequestData
import profileresponse.AdRequestState
import profileresponse.AdViewListener
import profileresponse.EnquiryDialogs
import profileresponse.GlobalIdentityInfo
import profileresponse.SavedRootViewModel
import profileresponse.ToolTipPopup
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import securitycode.SecurityCodeRequestData
import securitycode.SecurityCodeSubmitResult

@Instrumented
interface ProfileApi {
    @GET("/profile/api/{apiVersion}/profile")
    suspend fun getProfile(
        @Path("apiVersion") apiVersion: String,
    ): SavedRootViewModel

    @GET("/profile/api/v1/files/url")
    suspend fun getFilesUrl(): GlobalIdentityInfo

    @POST
    suspend fun postUrlPath(
        @Url path: String,
    ): AdRequestState

    /**
     * No return type means Unit, so the response body is dropped and only failure, via an
     * exception, reaches the caller.
     */
    @GET
    suspend fun getUrl(
        @Url url: String,
    )

    /**
     * The map becomes the request body as the configured converter writes it, so only string
     * values can be sent and each entry becomes one field.
     */
    @PUT("/profile/api/{apiVersion}/profile")
    suspend fun putProfile(
        @Path("apiVersion") apiVersion: String,
        @Body updateProfileRequestData: Map<String, String>,
    ): SavedCarItem

    /**
     * Same path as deleteProfilePhoto; PUT sends the map, DELETE sends nothing, and both return
     * SavedCarItem.
     */
    @PUT("/profile/api/{apiVersion}/profile/photo")
    suspend fun putProfilePhoto(
        @Path("apiVersion") apiVersion: String,
        @Body updateProfileRequestData: Map<String, String>,
    ): SavedCarItem

    @DELETE("/profile/api/{apiVersion}/profile/photo")
    suspend fun deleteProfilePhoto(
        @Path("apiVersion") apiVersion: String,
    ): SavedCarItem

    /**
     * The annotation fixes Content-Type to image/png, and Retrofit applies it over any media type
     * carried by requestBody. The bytes are sent unchanged to the runtime url.
     */
    @Headers("Content-Type: image/png")
    @POST
    suspend fun uploadPhoto(
        @Url url: String,
        @Body requestBody: RequestBody,
    ): EnquiryDialogs

    @GET("/profile/api/{apiVersion}/password/confirm-password")
    suspend fun getPasswordConfirm(
        @Path("apiVersion") apiVersion: String,
    ): ConfirmPasswordTwoFactorData

    @PUT("/profile/api/{apiVersion}/password/confirm-password")
    suspend fun putPasswordConfirm(
        @Path("apiVersion") apiVersion: String,
        @Body password: ConfirmPasswordRequest,
    ): ConfirmPasswordTwoFactorData

    @PUT("/profile/api/{apiVersion}/password")
    suspend fun putPassword(
        @Path("apiVersion") apiVersion: String,
        @Body requestNewPassword: RequestNewPassword,
    ): MessageInfoData

    @GET("/profile/api/{apiVersion}/email/verify")
    suspend fun getEmailVerify(
        @Path("apiVersion") apiVersion: String,
    ): VerifyEmailData

    /**
     * Same endpoint as getEmailVerify; this variant only adds the email query value.
     */
    @GET("/profile/api/{apiVersion}/email/verify")
    suspend fun getEmailVerifyByEmail(
        @Path("apiVersion") apiVersion: String,
        @Query("email") email: String,
    ): VerifyEmailData

    @PUT("/profile/api/{apiVersion}/email")
    suspend fun putEmail(
        @Path("apiVersion") apiVersion: String,
        @Body updateEmailRequest: UpdateEmailRequest,
    ): VerifyEmailData

    /**
     * Shares the UpdateEmailRequest body with putEmail but posts it to the /send path and returns
     * MessageInfoData rather than VerifyEmailData.
     */
    @PUT("/profile/api/{apiVersion}/email/send")
    suspend fun putEmailSend(
        @Path("apiVersion") apiVersion: String,
        @Body updateEmailRequest: UpdateEmailRequest,
    ): MessageInfoData

    @GET("/profile/api/{apiVersion}/email/confirm-password")
    suspend fun getEmailConfirmPassword(
        @Path("apiVersion") apiVersion: String,
    ): ConfirmPasswordTwoFactorData

    @PUT("/profile/api/{apiVersion}/email/confirm-password")
    suspend fun putEmailConfirmPassword(
        @Path("apiVersion") apiVersion: String,
        @Body password: ConfirmPasswordRequest,
    ): ConfirmPasswordTwoFactorData

    @GET("/profile/api/{apiVersion}/phone")
    suspend fun getPhone(
        @Path("apiVersion") apiVersion: String,
    ): AdRequestState

    @PUT("/profile/api/{apiVersion}/phone/send")
    suspend fun putPhoneSend(
        @Path("apiVersion") apiVersion: String,
        @Body putPhoneNumberRequest: PutPhoneNumberRequest,
    ): MessageInfoData

    @POST("/profile/api/{apiVersion}/phone")
    suspend fun postPhone(
        @Path("apiVersion") apiVersion: String,
        @Body phoneNumberRequest: PhoneNumberRequest,
    ): MessageInfoData

    /**
     * Both phone and token go in the query string and are percent-encoded, so characters such as
     * plus signs or spaces in a number survive the trip.
     */
    @GET("/profile/api/{apiVersion}/phone/verify")
    suspend fun verifyPhone(
        @Path("apiVersion") apiVersion: String,
        @Query("phone") phone: String,
        @Query("token") token: String,
    ): AdRequestState

    @GET("/profile/api/{apiVersion}/phone/confirm-password")
    suspend fun getPhoneConfirmPassword(
        @Path("apiVersion") apiVersion: String,
    ): ConfirmPasswordTwoFactorData

    @PUT("/profile/api/{apiVersion}/phone/confirm-password")
    suspend fun putPhoneConfirmPassword(
        @Path("apiVersion") apiVersion: String,
        @Body password: ConfirmPasswordRequest,
    ): ConfirmPasswordTwoFactorData

    @GET("/profile/api/{apiVersion}/location")
    suspend fun getLocation(
        @Path("apiVersion") apiVersion: String,
    ): ToolTipPopup

    @PUT("/profile/api/{apiVersion}/location")
    suspend fun putLocation(
        @Path("apiVersion") apiVersion: String,
        @Body putPostCodeRequestData: PutPostCodeRequestData,
    ): SavedCarItem

    /**
     * location is a second path segment, encoded like apiVersion, and the reply is a list, which
     * is empty when the server returns no entries.
     */
    @GET("/profile/api/{apiVersion}/location/{location}")
    suspend fun getLocationByCode(
        @Path("apiVersion") apiVersion: String,
        @Path("location") location: String,
    ): List<AdViewListener>

    @GET("/profile/api/{apiVersion}/member")
    suspend fun getMember(
        @Path("apiVersion") apiVersion: String,
    ): UserData

    @PUT("/profile/api/{apiVersion}/two-factor-auth/disable")
    suspend fun putTwoFactorDisable(
        @Path("apiVersion") apiVersion: String,
        @Body securityCodeRequestData: SecurityCodeRequestData,
    ): SecurityCodeSubmitResult

    @PUT("/profile/api/{apiVersion}/two-factor-auth/send")
    suspend fun sendTwoFactorCode(
        @Path("apiVersion") apiVersion: String,
        @Body securityCodeRequestData: SecurityCodeRequestData,
    ): MessageInfoData

    /**
     * Unlike the PUT to the same path, this read takes token and method as query values rather
     * than a SecurityCodeRequestData body.
     */
    @GET("/profile/api/{apiVersion}/two-factor-auth/code")
    suspend fun getTwoFactorCode(
        @Path("apiVersion") apiVersion: String,
        @Query("token") token: String,
        @Query("method") method: String,
    ): ConfirmPasswordTwoFactorData

    @PUT("/profile/api/{apiVersion}/two-factor-auth/code")
    suspend fun putTwoFactorCode(
        @Path("apiVersion") apiVersion: String,
        @Body securityCodeRequestData: SecurityCodeRequestData,
    ): SecurityCodeSubmitResult

    @PUT("/profile/api/{apiVersion}/two-factor-auth/method")
    suspend fun putTwoFactorMethod(
        @Path("apiVersion") apiVersion: String,
        @Body securityCodeRequestData: SecurityCodeRequestData,
    ): ConfirmPasswordTwoFactorData

    @GET("/profile/api/{apiVersion}/two-factor-auth/confirm-password")
    suspend fun getTwoFactorConfirmPassword(
        @Path("apiVersion") apiVersion: String,
    ): ConfirmPasswordData

    @PUT("/profile/api/{apiVersion}/two-factor-auth/confirm-password")
    suspend fun putTwoFactorConfirmPassword(
        @Path("apiVersion") apiVersion: String,
        @Body password: ConfirmPasswordRequest,
    ): ConfirmPasswordTwoFactorData

    /**
     * AddPhoneRequest is the import alias for phonerequest.TwoFactorPhoneRequest, so that is the
     * body type sent here.
     */
    @PUT("/profile/api/{apiVersion}/two-factor-auth/add-phone")
    suspend fun putPhoneAddTwoFactor(
        @Path("apiVersion") apiVersion: String,
        @Body addPhoneRequest: AddPhoneRequest,
    ): ConfirmPasswordTwoFactorData

    /**
     * Path starts with /auth although it lives in this interface; apiVersion is still substituted,
     * and memberEmail travels in the query with an empty POST body.
     */
    @POST("/auth/api/{apiVersion}/authentication/resendcode")
    suspend fun postResendCode(
        @Path("apiVersion") apiVersion: String,
        @Query("memberEmail") memberEmail: String,
    ): MessageInfoData

    /**
     * Like postUrlPath, the destination comes entirely from path, but this call also sends a body.
     */
    @POST
    suspend fun postVerifyPhoneDismissible(
        @Url path: String,
        @Body verifyPhoneDismissibleScreenRequestData: VerifyPhoneDismissibleScreenRequestData,
    ): AdRequestState

}
