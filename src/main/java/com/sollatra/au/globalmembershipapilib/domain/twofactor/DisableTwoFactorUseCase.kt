/*
 * Builds the result stream for the repository's disable-two-factor call with the shared resultFlow
 * helper, and maps the response with SecurityCodePostMapper.
 */
package com.sollatra.au.globalmembershipapilib.domain.twofactor

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import securitycode.SecurityCodeRequestData
import securitycodemapper.SecurityCodePostMapper

/** Turns two-step verification off with the token of the confirmed password. */
class DisableTwoFactorUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val securityCodePostMapper: SecurityCodePostMapper
) {
    /**
     * The request sits in a lambda, so calling disable does not reach the repository itself;
     * resultFlow decides when the call runs and applies the mapper to its answer.
     */
    fun disable(apiVersion: String, securityCodeRequestData: SecurityCodeRequestData) = resultFlow(
        networkCall = { globalProfileDataRepository.disableTwoFactor(apiVersion, securityCodeRequestData) },
        mapper = securityCodePostMapper
    )
}
