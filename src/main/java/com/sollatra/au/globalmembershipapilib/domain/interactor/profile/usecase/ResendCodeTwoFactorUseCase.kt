/*
 * Exposes the repository's resendCodeTwoFactor and resendCodeTwoFactorAuth calls as flows of
 * Resource<MessageInfoVD>. Each method passes resultFlow a lambda around the repository call plus
 * messageInfoMapper, which turns the repository result into MessageInfoVD. The two methods differ
 * only in their input: a SecurityCodeRequestData or a bare email.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import securitycode.SecurityCodeRequestData
import kotlinx.coroutines.flow.Flow
import resource.Resource
import scheduler.SchedulerProvider
import messageinfo.MessageInfoMapper

class ResendCodeTwoFactorUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val schedulerProvider: SchedulerProvider,
    private val messageInfoMapper: MessageInfoMapper,
) {
    /**
     * apiVersion and the request object reach the repository unchanged, since nothing is checked
     * or altered here.
     */
    fun resendCodeTwoFactor(
        apiVersion: String,
        securityCodeRequestData: SecurityCodeRequestData,
    ): Flow<Resource<MessageInfoVD>> =
        resultFlow(
            { globalProfileDataRepository.resendCodeTwoFactor(apiVersion, securityCodeRequestData) },
            messageInfoMapper,
        )

    /**
     * Takes just an email instead of a request object, and its result goes through the same
     * messageInfoMapper as resendCodeTwoFactor.
     */
    fun resendCodeTwoFactorAuth(
        apiVersion: String,
        email: String,
    ): Flow<Resource<MessageInfoVD>> =
        resultFlow(
            { globalProfileDataRepository.resendCodeTwoFactorAuth(apiVersion, email) },
            messageInfoMapper,
        )
}
