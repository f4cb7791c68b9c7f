/*
 * Wraps a ProfileApi service so that callers get profile, location, email, phone, photo, password
 * and two-factor operations as suspend functions returning ApiResult. Each method forwards its
 * arguments to one service endpoint inside the request helper, and returns whatever ApiResult that
 * helper builds for the endpoint's response type. The only state is the injected service, so the
 * methods need no call order among themselves. Two methods pick an endpoint by comparing a string
 * argument. The photo upload turns a File into an OkHttp request body before the call.
 */
package com.sollatra.au.globalmembershipapilib.data

import apimodel.SavedCarItem
import result.ApiResult
import au.com.sollatra.basemodule.api.Repository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.PhoneNumberRequest
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.PutPhoneNumberRequest
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.UpdateEmailRequest
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ConfirmPasswordData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ConfirmPasswordTwoFactorData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.MessageInfoData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.UserData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.VerifyEmailData
import com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.model.RequestNewPassword
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.model.PasswordType
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import phonerequest.TwoFactorPhoneRequest
import phonerequest.VerifyPhoneDismissibleScreenRequestData
import app.account3.ConfirmPasswordRequest
import app.account3.PutPostCodeRequestData
import profileresponse.AdRequestState
import profileresponse.AdViewListener
import profileresponse.EnquiryDialogs
import profileresponse.GlobalIdentityInfo
import profileresponse.SavedRootViewModel
import profileresponse.ToolTipPopup
import app.membership.api.ProfileApi
import securitycode.SecurityCodeRequestData
import securitycode.SecurityCodeSubmitResult

/**
 * Holds no state beyond the service, so one instance can serve concurrent coroutines as far as
 * this class is concerned.
 */
@Instrumented
class GlobalProfileDataRepository(
    private val globalProfileApiService: ProfileApi,
) : Repository {

    /**
     * Only apiVersion reaches the service; auth is accepted but not passed on.
     */
    suspend fun getProfile(
        auth: String,
        apiVersion: String,
    ): ApiResult<SavedRootViewModel> {
        return request {
            globalProfileApiService.getProfile(apiVersion)
        }
    }

    suspend fun getPostCodeData(
        auth: String,
        apiVersion: String,
    ): ApiResult<ToolTipPopup> {
        return request {
            globalProfileApiService.getLocation(apiVersion)
        }
    }

    /**
     * Sends the location string unchanged as the lookup key and returns a list, which may hold
     * several matches for one code.
     */
    suspend fun getPostCodeSearch(
        auth: String,
        apiVersion: String,
        location: String,
    ): ApiResult<List<AdViewListener>> {
        return request {
            globalProfileApiService.getLocationByCode(apiVersion, location)
        }
    }

    /**
     * Sends the whole request object as given; the class neither checks nor changes the post code.
     */
    suspend fun putPostCode(
        auth: String,
        apiVersion: String,
        putPostCodeRequestData: PutPostCodeRequestData
    ): ApiResult<SavedCarItem> {
        return request {
            globalProfileApiService.putLocation(apiVersion, putPostCodeRequestData)
        }
    }

    /**
     * Differs from getVerifyEmail below only in passing an explicit email to a separate endpoint.
     */
    suspend fun getVerifyEmailForEmail(
        apiVersion: String,
        email: String
    ): ApiResult<VerifyEmailData> {
        return request {
            globalProfileApiService.getEmailVerifyByEmail(apiVersion, email)
        }
    }

    suspend fun getVerifyEmail(apiVersion: String): ApiResult<VerifyEmailData> {
        return request {
            globalProfileApiService.getEmailVerify(apiVersion)
        }
    }

    suspend fun getUserData(apiVersion: String): ApiResult<UserData> {
        return request {
            globalProfileApiService.getMember(apiVersion)
        }
    }

    /**
     * Takes no version argument, unlike most methods here, so the endpoint's address is fixed on
     * the service side.
     */
    suspend fun getMediaUrl(): ApiResult<GlobalIdentityInfo> {
        return request {
            globalProfileApiService.getFilesUrl()
        }
    }

    /**
     * The argument is forwarded as the target URL, and the result carries no body (Unit), so
     * callers can tell only success from failure.
     */
    suspend fun getProfileImageUrl(urlImageProfile: String): ApiResult<Unit> {
        return request {
            globalProfileApiService.getUrl(urlImageProfile)
        }
    }

    /**
     * The map goes out as-is, so its keys must be field names the endpoint accepts; an empty map
     * is forwarded unchanged.
     */
    suspend fun updateProfileItem(
        apiVersion: String,
        map: Map<String, String>
    ): ApiResult<SavedCarItem> {
        return request {
            globalProfileApiService.putProfile(apiVersion, map)
        }
    }

    /**
     * Same map-passing shape as updateProfileItem, but it targets the photo endpoint.
     */
    suspend fun updateProfileImage(
        apiVersion: String,
        map: Map<String, String>
    ): ApiResult<SavedCarItem> {
        return request {
            globalProfileApiService.putProfilePhoto(apiVersion, map)
        }
    }

    suspend fun deleteImage(apiVersion: String): ApiResult<SavedCarItem> {
        return request {
            globalProfileApiService.deleteProfilePhoto(apiVersion)
        }
    }

    suspend fun getPhoneNumber(apiVersion: String): ApiResult<AdRequestState> {
        return request {
            globalProfileApiService.getPhone(apiVersion)
        }
    }

    suspend fun postPhoneNumber(
        apiVersion: String,
        phoneNumberRequest: PhoneNumberRequest
    ): ApiResult<MessageInfoData> {
        return request {
            globalProfileApiService.postPhone(apiVersion, phoneNumberRequest)
        }
    }

    /**
     * Phone and token are forwarded in that order.
     */
    suspend fun verifyPhoneNumber(
        apiVersion: String,
        phone: String,
        token :String
    ): ApiResult<AdRequestState> {
        return request {
            globalProfileApiService.verifyPhone(apiVersion, phone,token)
        }
    }

    /**
     * Takes a path instead of an apiVersion, so the caller supplies the endpoint location.
     */
    suspend fun verifyPhoneNumberDismissibleScreen(
        path: String,
        verifyPhoneDismissibleScreenRequestData: VerifyPhoneDismissibleScreenRequestData
    ): ApiResult<AdRequestState> {
        return request {
            globalProfileApiService.postVerifyPhoneDismissible(path, verifyPhoneDismissibleScreenRequestData)
        }
    }

    /**
     * Token and method are passed straight through; the class does not check which methods are
     * valid.
     */
    suspend fun getTwoFactor(
        apiVersion: String,
        token: String,
        method: String
    ): ApiResult<ConfirmPasswordTwoFactorData> {
        return request {
            globalProfileApiService.getTwoFactorCode(apiVersion, token, method)
        }
    }

    /**
     * Submits a security code; resendCodeTwoFactor and disableTwoFactor below accept the same
     * request type but reach different endpoints and, for resend, return a different response
     * type.
     */
    suspend fun putCodeTwoFactor(
        apiVersion: String,
        securityCodeRequestData: SecurityCodeRequestData
    ): ApiResult<SecurityCodeSubmitResult> {
        return request {
            globalProfileApiService.putTwoFactorCode(apiVersion, securityCodeRequestData)
        }
    }

    suspend fun resendCodeTwoFactor(
        apiVersion: String,
        securityCodeRequestData: SecurityCodeRequestData
    ): ApiResult<MessageInfoData> {
        return request {
            globalProfileApiService.sendTwoFactorCode(apiVersion, securityCodeRequestData)
        }
    }

    /**
     * Unlike resendCodeTwoFactor, this identifies the user by email string rather than by a
     * SecurityCodeRequestData.
     */
    suspend fun resendCodeTwoFactorAuth(apiVersion: String, email: String): ApiResult<MessageInfoData> {
        return request {
            globalProfileApiService.postResendCode(apiVersion, email)
        }
    }

    suspend fun disableTwoFactor(
        apiVersion: String,
        securityCodeRequestData: SecurityCodeRequestData
    ): ApiResult<SecurityCodeSubmitResult> {
        return request {
            globalProfileApiService.putTwoFactorDisable(apiVersion, securityCodeRequestData)
        }
    }

    /**
     * Chooses the endpoint by matching action against PasswordType.PHONE.type, then
     * PasswordType.EMAIL.type. Any other value, including an empty string, falls through to the
     * general password-confirm endpoint.
     */
    suspend fun getConfirmPasswordTwoFactor(
        apiVersion: String,
        action: String,
    ): ApiResult<ConfirmPasswordTwoFactorData> {
        // The comparison is exact string equality, so a difference in case selects the fallback
        // branch.
        return if (action == PasswordType.PHONE.type) {
            request {
                globalProfileApiService.getPhoneConfirmPassword(apiVersion)
            }
        } else if (action == PasswordType.EMAIL.type) {
            request {
                globalProfileApiService.getEmailConfirmPassword(apiVersion)
            }
        } else {
            request {
                globalProfileApiService.getPasswordConfirm(apiVersion)
            }
        }
    }

    /**
     * Despite the similar name, this calls the two-factor confirm endpoint and returns
     * ConfirmPasswordData, not ConfirmPasswordTwoFactorData.
     */
    suspend fun getConfirmPassword(apiVersion: String): ApiResult<ConfirmPasswordData> {
        return request {
            globalProfileApiService.getTwoFactorConfirmPassword(apiVersion)
        }
    }

    suspend fun sendPhoneNumber(
        apiVersion: String,
        putPhoneNumberRequest: PutPhoneNumberRequest
    ): ApiResult<MessageInfoData> {
        return request {
            globalProfileApiService.putPhoneSend(apiVersion, putPhoneNumberRequest)
        }
    }

    /**
     * Forwards to the endpoint that sets the two-factor method, with the given request data.
     */
    suspend fun sendSecurityCodeToEmail(
        apiVersion: String,
        securityCodeRequestData: SecurityCodeRequestData
    ): ApiResult<ConfirmPasswordTwoFactorData> {
        return request {
            globalProfileApiService.putTwoFactorMethod(apiVersion, securityCodeRequestData)
        }
    }

    suspend fun postConfirmPasswordTwoFactor(
        apiVersion: String,
        confirmPasswordRequest: ConfirmPasswordRequest
    ): ApiResult<ConfirmPasswordTwoFactorData> {
        return request {
            globalProfileApiService.putTwoFactorConfirmPassword(apiVersion, confirmPasswordRequest)
        }
    }

    /**
     * The parameter shares its name with the request helper called in the body; keep that in mind
     * when renaming either one.
     */
    suspend fun addTwoFactorPhoneNumber(
        apiVersion: String,
        request: TwoFactorPhoneRequest
    ): ApiResult<ConfirmPasswordTwoFactorData> {
        return request {
            globalProfileApiService.putPhoneAddTwoFactor(apiVersion, request)
        }
    }

    /**
     * Picks the confirm endpoint from literal strings rather than from PasswordType. For example,
     * type "phone" goes to putPhoneConfirmPassword, "emailAddress" goes to
     * putEmailConfirmPassword, and "Phone" or "" goes to putPasswordConfirm.
     */
    suspend fun postConfirmPasswordByType(
        type: String,
        apiVersion: String,
        confirmPasswordRequest: ConfirmPasswordRequest
    ): ApiResult<ConfirmPasswordTwoFactorData> {
        // The three branches test type in order, and the first match returns, so exactly one
        // endpoint is called per invocation.
        if (type == "phone") {
            return request {
                globalProfileApiService.putPhoneConfirmPassword(apiVersion, confirmPasswordRequest)
            }
        } else if (type == "emailAddress") {
            return request {
                globalProfileApiService.putEmailConfirmPassword(apiVersion, confirmPasswordRequest)
            }
        } else {
            // This branch catches every unmatched type, so a mistyped type silently becomes a
            // plain password confirmation.
            return request {
                globalProfileApiService.putPasswordConfirm(apiVersion, confirmPasswordRequest)
            }
        }
    }

    suspend fun updatePassword(
        apiVersion: String,
        requestNewPassword: RequestNewPassword
    ): ApiResult<MessageInfoData> {
        return request {
            globalProfileApiService.putPassword(apiVersion, requestNewPassword)
        }
    }

    /**
     * putEmail returns verification data, while sendEmail below sends the same request type to
     * another endpoint and returns only a message.
     */
    suspend fun putEmail(
        apiVersion: String,
        updateEmailRequest: UpdateEmailRequest
    ): ApiResult<VerifyEmailData> {
        return request {
            globalProfileApiService.putEmail(apiVersion, updateEmailRequest)
        }
    }

    suspend fun sendEmail(
        apiVersion: String,
        updateEmailRequest: UpdateEmailRequest
    ): ApiResult<MessageInfoData> {
        return request {
            globalProfileApiService.putEmailSend(apiVersion, updateEmailRequest)
        }
    }

    /**
     * The url argument is the full upload target, presumably obtained from getMediaUrl; this
     * method itself does no lookup.
     */
    suspend fun postPhoto(
        url: String,
        fileBody: File
    ): ApiResult<EnquiryDialogs> {
        // The media type is fixed as image/png whatever the file holds. OkHttp's asRequestBody
        // reads the file when the body is written, so the file must still exist and be readable
        // when the request goes out, not only when this line runs.
        val file = fileBody.asRequestBody("image/png".toMediaTypeOrNull())
        return request {
            globalProfileApiService.uploadPhoto(url, file)
        }
    }

    /**
     * Despite the "get" in its name, this calls the service's postUrlPath with the caller-supplied
     * path and no version argument.
     */
    suspend fun getVerifyPhoneNumber(path: String): ApiResult<AdRequestState> {
        return request {
            globalProfileApiService.postUrlPath(path)
        }
    }
}
