/*
 * Exposes the phone verification view for a path as a flow of resources, built by resultFlow from
 * one repository call converted by PhoneDataMapper.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PhoneViewData
import kotlinx.coroutines.flow.Flow
import resource.Resource
import mapper.PhoneDataMapper

@com.newrelic.agent.android.instrumentation.Instrumented
class GetVerifyPhoneNumberViewUseCase (
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val phoneDataMapper: PhoneDataMapper
) {

    fun getVerifyPhoneNumberView(path: String): Flow<Resource<PhoneViewData>> {
        // The path goes to the repository unchanged, and the call is passed as a lambda, so it
        // runs only when resultFlow invokes it.
        return resultFlow(
            networkCall = {
                globalProfileDataRepository.getVerifyPhoneNumber(path)
            },
            mapper = phoneDataMapper
        )
    }
}
