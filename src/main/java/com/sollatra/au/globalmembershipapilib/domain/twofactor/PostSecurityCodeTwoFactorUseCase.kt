/*
 * Passes the submitted two-factor code straight to the repository's putCodeTwoFactor call.
 */
package com.sollatra.au.globalmembershipapilib.domain.twofactor

import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import result.ApiResult
import securitycode.SecurityCodeRequestData
import securitycode.SecurityCodeSubmitResult

/** Submits the two-factor code that turns two-step verification on. */
class PostSecurityCodeTwoFactorUseCase(private val globalProfileDataRepository: GlobalProfileDataRepository) {

    /**
     * Suspends until the repository answers and returns its ApiResult unchanged, with no mapper or
     * flow, unlike DisableTwoFactorUseCase.
     */
    suspend fun postSecurityCode(
        apiVersion: String,
        securityCodeRequestData: SecurityCodeRequestData
    ): ApiResult<SecurityCodeSubmitResult> =
        globalProfileDataRepository.putCodeTwoFactor(apiVersion, securityCodeRequestData)
}
