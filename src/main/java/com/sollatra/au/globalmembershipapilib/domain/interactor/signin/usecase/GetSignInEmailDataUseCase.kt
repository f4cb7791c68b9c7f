/*
 * Fetches the sign-in email screen data by passing the call straight to the repository and
 * returning its ApiResult unchanged.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase

import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInEmailData
import result.ApiResult

class GetSignInEmailDataUseCase(private val globalSignInDataRepository: GlobalSignInDataRepository) {

    /**
     * Runs on the caller's coroutine context, because no dispatcher switch is made here.
     */
    suspend fun getSignInEmailData(): ApiResult<SignInEmailData> =
        globalSignInDataRepository.getEmailViewData()
}
