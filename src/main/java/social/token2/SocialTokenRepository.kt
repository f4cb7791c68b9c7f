/*
 * Exposes the remote repository it is given as a SocialTokenSource, so callers depend only on that
 * interface.
 */
package social.token2

import com.newrelic.agent.android.instrumentation.Instrumented
import socialtoken.SocialTokenSource

@Instrumented
class SocialTokenRepository(
    private val socialTokenDataStore: SocialTokenRemoteRepository
) {
    val socialTokenStore: SocialTokenSource
        get() = socialTokenDataStore
}
