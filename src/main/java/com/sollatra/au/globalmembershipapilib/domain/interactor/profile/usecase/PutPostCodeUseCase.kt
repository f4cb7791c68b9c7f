/*
 * Sends a postcode update through the profile repository and returns a flow of
 * Resource<SuccessViewData>. resultFlow makes the call and successMapper converts its result.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import app.account3.PutPostCodeRequestData
import resource.Resource
import success.SuccessMapper

@Instrumented
class PutPostCodeUseCase (
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val successMapper: SuccessMapper,
) {
    /**
     * Forwards auth, apiVersion and the request unchanged to the repository's putPostCode. Among
     * these use cases, this is the only one that takes an auth string as an argument.
     */
    fun putPostCodeSearchResult(auth: String,apiVersion: String,putPostCodeRequestData: PutPostCodeRequestData): Flow<Resource<SuccessViewData>> {
        return resultFlow(
            networkCall = {
                globalProfileDataRepository.putPostCode(auth,apiVersion,putPostCodeRequestData)
            },
            mapper = successMapper
        )
    }
}
