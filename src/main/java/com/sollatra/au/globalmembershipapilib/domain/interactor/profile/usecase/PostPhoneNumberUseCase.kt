/*
 * Sends a phone-number update through the profile repository and exposes the reply as a flow of
 * Resource<MessageInfoVD>. resultFlow runs the repository call and converts its result with
 * messageInfoMapper.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.PhoneNumberRequest
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import mapper.MessageInfoMapper
import resource.Resource

@Instrumented
class PostPhoneNumberUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val messageInfoMapper: MessageInfoMapper
) {
    /**
     * apiVersion and phoneNumberRequest go to the repository as given, and nothing is sent until
     * resultFlow invokes the networkCall lambda.
     */
    fun postPhoneNumber(apiVersion:String,phoneNumberRequest: PhoneNumberRequest): Flow<Resource<MessageInfoVD>> {
        return resultFlow(
            networkCall = {
                globalProfileDataRepository.postPhoneNumber(apiVersion,phoneNumberRequest)
            },
            mapper = messageInfoMapper
        )
    }
}
