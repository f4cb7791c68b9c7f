/*
 * Forwards a phone verification for the dismissible screen to the repository through resultFlow,
 * and maps the response with PhoneDataMapper.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import mapper.PhoneDataMapper
import phonerequest.VerifyPhoneDismissibleScreenRequestData

@Instrumented
class VerifyPhoneNumberDismissibleScreenUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val phoneDataMapper: PhoneDataMapper
) {

    /**
     * Both path and the request data are passed to verifyPhoneNumberDismissibleScreen unchanged,
     * and this class does not validate either.
     */
    fun verifyPhoneNumber(path: String, verifyPhoneDismissibleScreenRequestData: VerifyPhoneDismissibleScreenRequestData) = resultFlow(
        networkCall = { globalProfileDataRepository.verifyPhoneNumberDismissibleScreen(path, verifyPhoneDismissibleScreenRequestData) },
        mapper = phoneDataMapper
    )

}
