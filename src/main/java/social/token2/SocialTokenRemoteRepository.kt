/*
 * Implements SocialTokenSource by forwarding each social token fetch to the SocialTokenRemote
 * given at construction, passing tenant, API version and request data unchanged and returning the
 * remote's Single as is.
 */
package social.token2

import app.auth.social.SocialTokenData
import app.social.SocialTokenRequestData as SocialTokenRequest
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single
import socialtoken.SocialTokenRemote
import socialtoken.SocialTokenSource

@Instrumented
class SocialTokenRemoteRepository(
    private val socialTokenRemote: SocialTokenRemote
) :
    SocialTokenSource {

    /**
     * Adds no caching, mapping or error handling, so whatever the remote emits or fails with
     * reaches the caller.
     */
    override fun fetchSocialToken(tenant: String, apiVersion:String, socialTokenRequestData: SocialTokenRequest): Single<SocialTokenData?> =
        socialTokenRemote.requestSocialToken(tenant, apiVersion, socialTokenRequestData)

}
