/*
 * Creates an account by wrapping the repository's sign-up post in resultFlow with the two-factor
 * confirmation mapper. The result is a Flow of Resource, the same shape as the sign-in post.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.sigup.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import kotlinx.coroutines.flow.Flow
import mapper.ConfirmPasswordTwoFactorDataMapper
import request.SignUpCreateRequest
import resource.Resource

class SignUpUseCase(
    private val globalSignInDataRepository: GlobalSignInDataRepository,
    private val confirmPasswordTwoFactorDataMapper: ConfirmPasswordTwoFactorDataMapper
) {

    /**
     * memberDriver has no default here, so callers must pass it. A null value still reaches the
     * repository as an empty string, via orEmpty.
     */
    fun signUp(memberDriver: String?, signUpCreateRequest: SignUpCreateRequest): Flow<Resource<ConfirmPasswordTwoFactorVD>> =
        resultFlow(
            { globalSignInDataRepository.postSignUp(memberDriver.orEmpty(), signUpCreateRequest) }, confirmPasswordTwoFactorDataMapper
        )
}
