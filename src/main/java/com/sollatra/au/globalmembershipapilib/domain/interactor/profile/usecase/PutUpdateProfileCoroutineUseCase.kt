/*
 * Wraps two profile update calls on GlobalProfileDataRepository as flows of
 * Resource<SuccessViewData>. Each method hands resultFlow a deferred repository call together with
 * successMapper, which converts the repository result for the caller.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import success.SuccessMapper
import resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Keeps only the injected repository and mapper, and neither method changes them.
 */
class PutUpdateProfileCoroutineUseCase(
    private val updateProfileRepository: GlobalProfileDataRepository,
    private val successMapper: SuccessMapper
) {

    /**
     * A null map is sent as an empty one. The call is only a lambda here, run when resultFlow
     * invokes it.
     */
    fun updateProfileImage(
        apiVersion: String,
        map: Map<String, String>?,
    ): Flow<Resource<SuccessViewData>> =
        resultFlow(
            { updateProfileRepository.updateProfileImage(apiVersion, map.orEmpty()) },
            successMapper,
        )

    /**
     * Differs from updateProfileImage only in the repository method it calls. Both share
     * successMapper, so a caller handles either result as SuccessViewData in the same way.
     */
    fun updateProfileItem(
        apiVersion: String,
        map: Map<String, String>?,
    ): Flow<Resource<SuccessViewData>> =
        resultFlow(
            { updateProfileRepository.updateProfileItem(apiVersion, map.orEmpty()) },
            successMapper,
        )

}
