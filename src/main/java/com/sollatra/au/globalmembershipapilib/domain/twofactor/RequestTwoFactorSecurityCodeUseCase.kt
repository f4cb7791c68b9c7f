package com.sollatra.au.globalmembershipapilib.domain.twofactor

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ConfirmPasswordTwoFactorData
import mapper.ConfirmPasswordTwoFactorDataMapper
import result.ApiResult
import securitycode.SecurityCodeRequestData

/**
 * Two-factor code pages of the profile: the page where the member enters the code sent by a method,
 * and sending a code by the chosen method.
 */
class RequestTwoFactorSecurityCodeUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val confirmPasswordTwoFactorDataMapper: ConfirmPasswordTwoFactorDataMapper
) {
    suspend fun enterSecurityCode(
        apiVersion: String,
        token: String,
        method: String
    ): ApiResult<ConfirmPasswordTwoFactorData> =
        globalProfileDataRepository.getTwoFactor(apiVersion, token, method)

    fun requestSecurityCode(apiVersion: String, securityCodeRequestData: SecurityCodeRequestData) = resultFlow(
        networkCall = { globalProfileDataRepository.sendSecurityCodeToEmail(apiVersion, securityCodeRequestData) },
        mapper = confirmPasswordTwoFactorDataMapper
    )
}
