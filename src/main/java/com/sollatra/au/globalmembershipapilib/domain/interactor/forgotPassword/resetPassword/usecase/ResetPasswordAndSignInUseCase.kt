/*
 * Posts the reset-password request data through the sign-in repository's postResetPasswordData and
 * returns its ApiResult of SignInResponseData as is, with no mapping or context switch; the
 * suspend call runs in the caller's coroutine context.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.usecase

import result.ApiResult
import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInResponseData
import app.resetpassword2.ResetPasswordRequestData

class ResetPasswordAndSignInUseCase(
    private val globalSignInDataRepository: GlobalSignInDataRepository
) {
    suspend fun resetPasswordAndSignIn(
        resetPasswordRequestData: ResetPasswordRequestData
    ): ApiResult<SignInResponseData> = globalSignInDataRepository.postResetPasswordData(resetPasswordRequestData)
}
