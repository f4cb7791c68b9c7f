package lib.membership.sdk.auth.domain.account.login.usecase

import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInResponseData
import result.ApiResult
import social.SocialSignInRequestData

/**
 * Signs the member in with a social (Facebook, Google) token: the pair is the auth header name and
 * the request with the token and the member's details from the provider.
 */
class PostSocialTokenUseCase(private val globalSignInDataRepository: GlobalSignInDataRepository) {

    suspend fun execute(request: Pair<String, SocialSignInRequestData>): ApiResult<SignInResponseData> =
        globalSignInDataRepository.postSocialTokenUseCase(request.first, request.second)
}
