/*
 * Submits an email change through the profile repository and returns a flow of
 * Resource<VerifyEmailVD>. resultFlow performs the repository call and maps its result with
 * verifyEmailDataMapper.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.UpdateEmailRequest
import com.sollatra.au.globalmembershipmodule.ui.profile.model.VerifyEmailVD
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import mapper.VerifyEmailDataMapper
import resource.Resource

@Instrumented
class PutEmailUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val verifyEmailDataMapper: VerifyEmailDataMapper
) {
    /**
     * Both arguments reach the repository unchanged, and the put happens only when resultFlow
     * invokes the networkCall lambda.
     */
    fun putEmail(apiVersion:String, updateEmailRequest: UpdateEmailRequest): Flow<Resource<VerifyEmailVD>> {
        return resultFlow(
            networkCall = {
                globalProfileDataRepository.putEmail(apiVersion, updateEmailRequest)
            },
            mapper = verifyEmailDataMapper
        )
    }
}
