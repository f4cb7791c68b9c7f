/*
 * Loads sign-up view data from the repository on the scheduler provider's io dispatcher and
 * returns the repository's ApiResult as is.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase

import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignUpData as SignUpViewData
import kotlinx.coroutines.withContext
import result.ApiResult
import scheduler.SchedulerProvider

class GetSignUpViewDataUseCase(
    private val globalSignInDataRepository: GlobalSignInDataRepository,
    private val schedulerProvider: SchedulerProvider,
) {

    /**
     * withContext suspends the caller until the repository returns, then resumes in the caller's
     * own context with that result.
     */
    suspend fun buildUseCaseCoroutineAsync(): ApiResult<SignUpViewData> = withContext(schedulerProvider.io) {
        return@withContext globalSignInDataRepository.getSignUpData()
    }
}
