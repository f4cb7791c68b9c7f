/*
 * Builds a result from the profile repository's addTwoFactorPhoneNumber: the call, with API
 * version and request, is wrapped in a lambda so it runs only when resultFlow invokes it, and the
 * two-factor mapper goes with it; the return type is whatever resultFlow returns.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import mapper.ConfirmPasswordTwoFactorDataMapper
import phonerequest.TwoFactorPhoneRequest as PhoneNumberRequest

class AddPhoneNumberUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val confirmPasswordTwoFactorDataMapper: ConfirmPasswordTwoFactorDataMapper
) {
    fun twoFactorAddPhoneNumber(
        apiVersion: String,
        request: PhoneNumberRequest
    ) = resultFlow(
        networkCall = {
            globalProfileDataRepository.addTwoFactorPhoneNumber(
                apiVersion,
                request
            )
        },
        mapper = confirmPasswordTwoFactorDataMapper
    )
}
