/*
 * Posts sign-in credentials and exposes the outcome as a Flow of Resource. The repository call is
 * handed to resultFlow as a lambda, together with the two-factor confirmation mapper that
 * resultFlow is given for the result.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.SignInRequestData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import kotlinx.coroutines.flow.Flow
import mapper.ConfirmPasswordTwoFactorDataMapper
import resource.Resource

class PostSignInUseCase(
    private val globalSignInDataRepository: GlobalSignInDataRepository,
    private val confirmPasswordTwoFactorDataMapper: ConfirmPasswordTwoFactorDataMapper
) {

    /**
     * memberDriver defaults to null, so callers may leave it out.
     */
    fun postSignIn(
        memberDriver: String? = null,
        signInRequestData: SignInRequestData
    ): Flow<Resource<ConfirmPasswordTwoFactorVD>> = resultFlow(
        { globalSignInDataRepository.postSignIn(memberDriver.orEmpty(), signInRequestData) },
        confirmPasswordTwoFactorDataMapper
    )
}
