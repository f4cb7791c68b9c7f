/*
 * Turns the repository's sendPhoneNumber call into a Flow of Resource<MessageInfoVD>. resultFlow
 * runs the deferred call and converts its result with messageInfoMapper, and the
 * PutPhoneNumberRequest is passed on without checks.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.PutPhoneNumberRequest
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import kotlinx.coroutines.flow.Flow
import resource.Resource
import messageinfo.MessageInfoMapper

class SendPhoneNumberUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val messageInfoMapper: MessageInfoMapper
) {

    /**
     * Every call builds a new flow, and the repository call inside the lambda runs only when
     * resultFlow invokes it.
     */
    fun sendPhoneNumber(
        apiVersion: String,
        phoneNumberRequest: PutPhoneNumberRequest
    ): Flow<Resource<MessageInfoVD>> =
        resultFlow(
            { globalProfileDataRepository.sendPhoneNumber(apiVersion, phoneNumberRequest) },
            messageInfoMapper
        )

}
