/*
 * Submits the sign-in email request to the repository and returns its ApiResult unchanged.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase

import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import response.SignInEmailResult
import request.SignInEmailRequestData
import result.ApiResult

class SignInWithEmailUseCase(private val globalSignInDataRepository: GlobalSignInDataRepository) {

    /**
     * No dispatcher switch is made, so this runs on the caller's context.
     */
    suspend fun signInWithEmail(signInEmailRequestData: SignInEmailRequestData): ApiResult<SignInEmailResult> =
        globalSignInDataRepository.postEmail(signInEmailRequestData)
}
