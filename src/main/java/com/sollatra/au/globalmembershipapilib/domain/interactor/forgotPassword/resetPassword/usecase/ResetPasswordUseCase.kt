/*
 * Fetches reset-password data for the given request through getResetPasswordData on the sign-in
 * repository, returning its ApiResult unchanged; unlike the sibling use case, the result is
 * ResetPasswordData, not a sign-in response.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.usecase

import result.ApiResult
import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import app.resetpassword2.ResetPasswordData
import app.resetpassword2.ResetPasswordRequestData

class ResetPasswordUseCase(
    private val globalSignInDataRepository: GlobalSignInDataRepository
) {
    suspend fun resetPassword(
        resetPasswordRequestData: ResetPasswordRequestData
    ): ApiResult<ResetPasswordData> = globalSignInDataRepository.getResetPasswordData(resetPasswordRequestData)
}
