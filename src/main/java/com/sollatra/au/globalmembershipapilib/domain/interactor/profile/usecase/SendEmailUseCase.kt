/*
 * Turns the repository's sendEmail call into a Flow of Resource<MessageInfoVD>. resultFlow runs
 * the deferred call and converts its result with messageInfoMapper, while apiVersion and the
 * UpdateEmailRequest pass through untouched.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.UpdateEmailRequest
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import kotlinx.coroutines.flow.Flow
import resource.Resource
import messageinfo.MessageInfoMapper

class SendEmailUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val messageInfoMapper: MessageInfoMapper
) {

    /**
     * Every call builds a new flow, and because the repository call sits inside a lambda, nothing
     * is sent until resultFlow invokes it.
     */
    fun sendEmail(
        apiVersion: String,
        updateEmailRequest: UpdateEmailRequest
    ): Flow<Resource<MessageInfoVD>> =
        resultFlow(
            { globalProfileDataRepository.sendEmail(apiVersion, updateEmailRequest) },
            messageInfoMapper
        )

}
