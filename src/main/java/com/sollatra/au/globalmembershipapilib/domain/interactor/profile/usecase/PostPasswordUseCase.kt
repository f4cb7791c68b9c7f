/*
 * Turns password-confirmation calls to the profile repository into flows of
 * Resource<ConfirmPasswordTwoFactorVD>. Each method hands resultFlow a lambda that makes the
 * repository call, together with the shared confirmPassword2FAMapper, so both methods return the
 * same view-data shape.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import mapper.ConfirmPassword2FAMapper
import app.account3.ConfirmPasswordRequest
import resource.Resource

@Instrumented
class PostPasswordUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val confirmPassword2FAMapper: ConfirmPassword2FAMapper,
) {
    /**
     * Forwards type, apiVersion and the request unchanged. The call sits inside a lambda, so the
     * repository is reached only when resultFlow invokes it, not when this method returns.
     */
    fun postConfirmPasswordByType(type: String, apiVersion: String, confirmPasswordRequest: ConfirmPasswordRequest): Flow<Resource<ConfirmPasswordTwoFactorVD>> {
        return resultFlow(
            networkCall = {
                globalProfileDataRepository.postConfirmPasswordByType(type,apiVersion,confirmPasswordRequest)
            },
            mapper = confirmPassword2FAMapper
        )
    }

    /**
     * Wraps the call the same way as the method above, but passes no type argument.
     */
    fun postConfirmPasswordTwoFactor(apiVersion: String, confirmPasswordRequest: ConfirmPasswordRequest): Flow<Resource<ConfirmPasswordTwoFactorVD>> {
        return resultFlow(
            networkCall = {
                globalProfileDataRepository.postConfirmPasswordTwoFactor(apiVersion, confirmPasswordRequest)
            },
            mapper = confirmPassword2FAMapper
        )
    }

}
