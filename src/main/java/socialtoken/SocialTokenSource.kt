package socialtoken

import app.auth.social.SocialTokenData
import app.social.SocialTokenRequestData
import io.reactivex.Single

/**
 * Where the app gets the token of a social sign-in (Google, Facebook) exchanged for a member
 * session: posts the provider's token for the tenant under the API version.
 */
interface SocialTokenSource {
    fun fetchSocialToken(tenant: String, apiVersion: String, socialTokenRequestData: SocialTokenRequestData): Single<SocialTokenData?>
}
