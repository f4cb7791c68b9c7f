/*
 * Uploads a photo file through the profile repository and returns a flow of
 * Resource<UploadResult>, with the result converted by uploadImageDataMapper inside resultFlow.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import mapper.UploadImageDataMapper
import resource.Resource
import media.UploadResult
import java.io.File

@Instrumented
class PostPhotoUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val uploadImageDataMapper: UploadImageDataMapper
) {

    /**
     * The url and file are passed straight to the repository, and this method does no checks on
     * either of them.
     */
    fun postPhoto(url:String,file:File): Flow<Resource<UploadResult>> {
        return resultFlow(
            networkCall = {
                globalProfileDataRepository.postPhoto(url,file)
            },
            mapper = uploadImageDataMapper
        )
    }
}
