/*
 * Deletes the profile image by handing resultFlow a lambda around the repository's deleteImage for
 * the given API version, with SuccessMapper; nothing is called until resultFlow invokes the
 * lambda.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import success.SuccessMapper

class DeleteProfileImageUseCase(
    private val updateProfileRepository: GlobalProfileDataRepository,
    private val successMapper: SuccessMapper
) {
    fun deleteProfileImage(
        apiVersion: String
    )= resultFlow(
        networkCall = { updateProfileRepository.deleteImage(apiVersion) },
        mapper = successMapper
    )
}
