package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.basemodule.common.viewdata.success.SuccessViewData
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import success.SuccessMapper
import resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Both updates map their result through the same successMapper, so they emit the same
 * SuccessViewData shape.
 */
class PutUpdateProfileCoroutineUseCase(
    private val updateProfileRepository: GlobalProfileDataRepository,
    private val successMapper: SuccessMapper
) {

    /**
     * The map, null included, reaches the repository unchanged. The call is only a lambda here,
     * run when resultFlow invokes it.
     */
    fun updateProfileImage(
        apiVersion: String,
        map: Map<String, String>?,
    ): Flow<Resource<SuccessViewData>> =
        resultFlow(
            { updateProfileRepository.updateProfileImage(apiVersion, map) },
            successMapper,
        )

    fun updateProfileItem(
        apiVersion: String,
        map: Map<String, String>?,
    ): Flow<Resource<SuccessViewData>> =
        resultFlow(
            { updateProfileRepository.updateProfileItem(apiVersion, map) },
            successMapper,
        )

}
