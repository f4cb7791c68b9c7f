package securitycodeusecases

import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import result.ApiResult
import securitycode.SecurityCodeRequestData
import securitycode.SecurityCodeViewData2

/** Loads the enter-the-code page of the reset-password flow for the method the member picked. */
class GetSecurityCodeUseCase(private val globalSignInDataRepository: GlobalSignInDataRepository) {

    suspend fun execute(securityCodeRequestData: SecurityCodeRequestData): ApiResult<SecurityCodeViewData2> =
        globalSignInDataRepository.getSecurityCodeData(securityCodeRequestData)
}
