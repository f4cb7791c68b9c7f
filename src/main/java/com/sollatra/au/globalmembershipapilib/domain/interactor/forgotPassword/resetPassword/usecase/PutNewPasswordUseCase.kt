/*
 * Sets a new password by passing the API version and request straight to the profile repository's
 * updatePassword, inside withContext on the context from schedulerProvider.ui. The suspend call
 * returns the repository's ApiResult unchanged, so both success and failure come from the
 * repository.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.usecase

import result.ApiResult
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.MessageInfoData
import com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.model.RequestNewPassword
import kotlinx.coroutines.withContext
import scheduler.SchedulerProvider

class PutNewPasswordUseCase(
    private val updateProfileRepository: GlobalProfileDataRepository,
    private val schedulerProvider: SchedulerProvider
) {
    suspend fun getData(
        apiVersion: String,
        requestNewPassword: RequestNewPassword
    ): ApiResult<MessageInfoData> = withContext(schedulerProvider.ui) {
        updateProfileRepository.updatePassword(
            apiVersion,
            requestNewPassword
        )
    }
}
