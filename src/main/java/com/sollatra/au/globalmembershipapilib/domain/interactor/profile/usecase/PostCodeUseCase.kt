/*
 * Fetches post code data for an auth value and API version and exposes it as a flow of resources,
 * using resultFlow with PostCodeDataMapper to shape the repository response into PostCodeViewData.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeViewData
import kotlinx.coroutines.flow.Flow
import resource.Resource
import mapper.PostCodeDataMapper

/**
 * Use case for getting post code data.
 */

@com.newrelic.agent.android.instrumentation.Instrumented
open class PostCodeUseCase (
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val postCodeDataMapper: PostCodeDataMapper
) {

    /**
     * The class is open, but this method is not, so subclasses cannot override it.
     */
    fun getPostCodeData(auth: String, apiVersion: String): Flow<Resource<PostCodeViewData>> {
        return resultFlow(
            networkCall = {
                globalProfileDataRepository.getPostCodeData(auth, apiVersion)
            },
            mapper = postCodeDataMapper
        )
    }

}
