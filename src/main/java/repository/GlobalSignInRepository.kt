package repository

import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInResponseData
import com.sollatra.au.globalmembershipapilib.domain.interactor.legacyToken.LegacyTokenData
import result.ApiResult
import social.SocialSignInRequestData

/**
 * The membership sign-in calls the app's authentication uses beyond the screens' own: social
 * sign-in, exchanging an older sign-in's token, and signing out of the global identity.
 */
interface GlobalSignInRepository : BaseRepository {

    suspend fun postSocialTokenUseCase(
        auth: String,
        socialSignInRequestData: SocialSignInRequestData
    ): ApiResult<SignInResponseData>

    suspend fun postLegacyToken(
        action: String?,
        glideId: String?,
        glideRefresh: String?,
        oldGlideId: String?
    ): ApiResult<LegacyTokenData>

    suspend fun globalIdentityLogOut(glideId: String): ApiResult<Unit>
}
