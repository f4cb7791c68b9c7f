/*
 * Fetches the profile through resultFlow: getProfile on the repository, given the auth value and
 * API version, sits inside a lambda beside ProfileDataMapper, so this non-suspend function makes
 * no repository call itself.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import mapper.ProfileDataMapper

class GetGlobalProfileCoroutineUseCase(
    private val getProfileRepository: GlobalProfileDataRepository,
    private val profileDataMapper: ProfileDataMapper
) {
    fun getData(
        apiVersion: String,
        auth: String
    ) = resultFlow(
        networkCall = {
            getProfileRepository.getProfile(
                auth,
                apiVersion
            )
        },
        mapper = profileDataMapper
    )
}
