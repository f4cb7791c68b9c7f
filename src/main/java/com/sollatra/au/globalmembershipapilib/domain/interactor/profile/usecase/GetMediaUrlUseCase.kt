/*
 * Exposes two profile-media requests to callers as flows of Resource. getMediaUrl hands a
 * repository call and a mapper to resultFlow, which builds its flow. getProfileImageUrl builds its
 * own flow instead: it emits loading first, then exactly one outcome taken from an AsyncExpress
 * batch that holds the single repository call.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.basemodule.asyncExpress.AsyncExpress
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.UrlMediaToUploadDataMapper
import media.MediaUrlResult as UrlMediaToUpload
import resource.Resource

class GetMediaUrlUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val urlMediaToUploadDataMapper: UrlMediaToUploadDataMapper
) {

    fun getMediaUrl(): Flow<Resource<UrlMediaToUpload>> = resultFlow(
        networkCall = {
            globalProfileDataRepository.getMediaUrl()
        },
        mapper = urlMediaToUploadDataMapper
    )

    /**
     * Built with the flow builder, so it is cold: nothing is requested until the flow is
     * collected, and each collection repeats the request.
     */
    fun getProfileImageUrl(urlImageProfile: String): Flow<Resource<Unit>> = flow {
        emit(Resource.loading<Unit>())

        // Success is emitted only when every call succeeded; otherwise the resolved failure is emitted
        AsyncExpress.calls(
            { globalProfileDataRepository.getProfileImageUrl(urlImageProfile = urlImageProfile) }
        ).also {
            if (it.isAllSuccess()) {
                emit(Resource.success(Unit))
            } else {
                emit(it.resolveResult())
            }
        }
    }
}
