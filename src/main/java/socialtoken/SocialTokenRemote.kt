package socialtoken

import app.auth.social.SocialTokenData
import app.social.SocialTokenRequestData
import io.reactivex.Single

/**
 * The remote call behind [SocialTokenSource]: the account API's social token endpoint
 * ({tenant}/{apiVersion}/account/socialtoken).
 */
interface SocialTokenRemote {
    fun requestSocialToken(tenant: String, apiVersion: String, socialTokenRequestData: SocialTokenRequestData): Single<SocialTokenData?>
}
