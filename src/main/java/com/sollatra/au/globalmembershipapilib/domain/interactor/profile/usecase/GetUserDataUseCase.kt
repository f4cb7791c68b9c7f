package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.UserData
import kotlinx.coroutines.withContext
import scheduler.SchedulerProvider
import result.ApiResult

/**
 * Use case for user data api.
 */

@com.newrelic.agent.android.instrumentation.Instrumented
class GetUserDataUseCase (
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val schedulerProvider: SchedulerProvider
) {

    suspend fun getUserData(apiVersion: String?): ApiResult<UserData> {
        // The repository call runs on schedulerProvider.io, whatever context the caller suspends
        // on. A null apiVersion is sent as an empty path segment.
        return withContext(schedulerProvider.io) {
            globalProfileDataRepository.getUserData(apiVersion.orEmpty())
        }

    }

}
