/*
 * Wraps two repository requests, each taking an apiVersion, in resultFlow and pairs each request
 * with its own mapper. The methods share only the injected repository and keep no state between
 * calls.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import mapper.ConfirmPasswordDataMapper
import mapper.ConfirmPasswordTwoFactorDataMapper

class GetPasswordUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val confirmPasswordDataMapper: ConfirmPasswordDataMapper,
    private val confirmPasswordTwoFactorDataMapper: ConfirmPasswordTwoFactorDataMapper
) {
    /**
     * Calls the repository's getConfirmPassword and maps its result with
     * confirmPasswordDataMapper; the return type is inferred from resultFlow.
     */
    fun getConfirmPasswordTwoFactor(apiVersion: String) = resultFlow(
        networkCall = { globalProfileDataRepository.getConfirmPassword(apiVersion = apiVersion) },
        mapper = confirmPasswordDataMapper
    )

    /**
     * Passes action through unchanged, together with apiVersion, to the repository's
     * getConfirmPasswordTwoFactor.
     */
    fun getPasswordPage(
        apiVersion: String,
        action: String
    ) = resultFlow(
        networkCall = {
            globalProfileDataRepository.getConfirmPasswordTwoFactor(
                apiVersion = apiVersion,
                action = action
            )
        },
        mapper = confirmPasswordTwoFactorDataMapper
    )
}
