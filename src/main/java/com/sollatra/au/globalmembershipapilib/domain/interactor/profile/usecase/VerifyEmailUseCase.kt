/*
 * Wraps three profile email calls on GlobalProfileDataRepository, each handed to resultFlow as an
 * uncalled lambda along with the mapper for its response. The class holds only its injected
 * collaborators, so the calls need no particular order.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.UpdateEmailRequest
import com.newrelic.agent.android.instrumentation.Instrumented
import mapper.MessageInfoMapper
import mapper.VerifyEmailDataMapper

@Instrumented
class VerifyEmailUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val verifyEmailDataMapper: VerifyEmailDataMapper,
    private val messageInfoMapper: MessageInfoMapper
) {

    /**
     * The repository is not called here; resultFlow receives the lambda and decides when it runs.
     */
    fun getVerifyEmail(apiVersion: String) = resultFlow(
        networkCall = { globalProfileDataRepository.getVerifyEmail(apiVersion) },
        mapper = verifyEmailDataMapper
    )

    fun getVerifyEmailForEmail(apiVersion: String, email: String) = resultFlow(
        networkCall = { globalProfileDataRepository.getVerifyEmailForEmail(apiVersion, email) },
        mapper = verifyEmailDataMapper
    )

    /**
     * Unlike the two verify reads, the sendEmail response goes through MessageInfoMapper.
     */
    fun putEmail(apiVersion: String, emailRequest: UpdateEmailRequest) = resultFlow(
        networkCall = { globalProfileDataRepository.sendEmail(apiVersion, emailRequest) },
        mapper = messageInfoMapper
    )
}
