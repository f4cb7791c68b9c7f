/*
 * Passes the request for the typed code to the sign-in repository and returns the repository's
 * ApiResult unchanged; this class adds no checks or mapping of its own.
 */
package securitycodeusecases

import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import result.ApiResult
import securitycode.SecurityCodeRequestData
import securitycode.SecurityCodeSubmitResult

/** Submits the code the member typed in the reset-password flow. */
class PostSecurityCodeUseCase(private val globalSignInDataRepository: GlobalSignInDataRepository) {

    suspend fun execute(securityCodeRequestData: SecurityCodeRequestData): ApiResult<SecurityCodeSubmitResult> =
        globalSignInDataRepository.postSecurityCodeData(securityCodeRequestData)
}
