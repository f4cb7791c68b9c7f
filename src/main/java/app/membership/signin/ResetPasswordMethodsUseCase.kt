/*
 * Fetches the available reset-password methods for a tracking id by delegating straight to the
 * sign-in repository.
 */
package app.membership.signin

import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.ResetPasswordMethodsData
import com.newrelic.agent.android.instrumentation.Instrumented
import result.ApiResult

@Instrumented
class ResetPasswordMethodsUseCase(private val globalSignInDataRepository: GlobalSignInDataRepository) {
    /**
     * Suspends while the repository call runs and returns its ApiResult unchanged, with no mapping
     * or error handling here.
     */
    suspend fun getResetPasswordMethods(trackingId : String): ApiResult<ResetPasswordMethodsData> {
        return globalSignInDataRepository.getResetPasswordMethods(trackingId)
    }
}
