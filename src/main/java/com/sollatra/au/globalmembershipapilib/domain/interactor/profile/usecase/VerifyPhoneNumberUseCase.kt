/*
 * Sends a phone number and token for verification through the repository, wrapped in resultFlow
 * with PhoneDataMapper, as the dismissible-screen variant also does.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import mapper.PhoneDataMapper

@Instrumented
class VerifyPhoneNumberUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val phoneDataMapper: PhoneDataMapper
) {

    /**
     * All three arguments pass through unchecked, so an empty token reaches the repository as it
     * is.
     */
    fun verifyPhoneNumber(apiVersion: String, phoneNumber: String, token: String) = resultFlow(
        networkCall = { globalProfileDataRepository.verifyPhoneNumber(apiVersion, phoneNumber, token) },
        mapper = phoneDataMapper
    )

}
