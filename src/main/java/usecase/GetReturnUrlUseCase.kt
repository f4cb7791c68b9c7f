package usecase

import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import response.ReturnUrlData
import result.ApiResult

/**
 * Asks the membership API for the web-view address of a return URL, with the member's session
 * when the page requires it.
 */
class GetReturnUrlUseCase(private val repository: GlobalSignInDataRepository) {

    suspend operator fun invoke(service: String, returnUrl: String, requiresAuthHeader: Boolean): ApiResult<ReturnUrlData> =
        repository.getReturnUrl(service, returnUrl, requiresAuthHeader)
}
