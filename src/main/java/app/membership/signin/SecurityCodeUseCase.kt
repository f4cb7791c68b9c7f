/*
 * Requests a security code by passing the request body straight to the sign-in repository.
 */
package app.membership.signin

import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SecurityCodeResponseData
import com.newrelic.agent.android.instrumentation.Instrumented
import result.ApiResult
import request.SecurityCodeRequestBody

@Instrumented
class SecurityCodeUseCase (private val globalSignInDataRepository: GlobalSignInDataRepository){
    /**
     * Suspends on postRequestSecurityCode and returns its ApiResult as is. Success or failure is
     * judged only by the caller.
     */
    suspend fun sendSecurityCode(securityCodeRequestData : SecurityCodeRequestBody): ApiResult<SecurityCodeResponseData> {
        return globalSignInDataRepository.postRequestSecurityCode(securityCodeRequestData)
    }
}
