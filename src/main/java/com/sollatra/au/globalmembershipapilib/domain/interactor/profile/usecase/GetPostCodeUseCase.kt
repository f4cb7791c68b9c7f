/*
 * Turns a location into a flow of post code search results. It emits a loading state first, then
 * runs one repository search. On success it emits the mapped result as a list; on failure it emits
 * whatever the call results resolve to.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.asyncExpress.AsyncExpress
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeSearchViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Resource
import mapper.PostCodeSearchDataMapper

/**
 * Use case for Post code api.
 */

@com.newrelic.agent.android.instrumentation.Instrumented
class GetPostCodeUseCase (
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val postCodeSearchDataMapper: PostCodeSearchDataMapper
) {

    /**
     * The flow builder is cold, so the search runs once per collection, not when this method is
     * called.
     */
    fun getPostCodeSearchResult(auth: String, apiVersion: String, location: String): Flow<Resource<List<PostCodeSearchViewData>>> = flow {
        emit(Resource.loading())
        val results = AsyncExpress.calls(
            { globalProfileDataRepository.getPostCodeSearch(auth, apiVersion, location)  }
        )

        if (results.isAllSuccess()) {
            // listOfNotNull wraps the single mapped object, so the list holds at most one item,
            // and a null mapping gives an empty list.
            emit(
                Resource.success(
                    listOfNotNull(
                        postCodeSearchDataMapper.executeMapping(results.getSuccess())
                    ))
            )
        } else {
            emit(results.resolveResult())
        }
    }
}
