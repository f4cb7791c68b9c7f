/*
 * Requests a social token: the request entity is mapped to the remote request form, sent through a
 * remote that the factory creates, and the response is mapped to an ActionItem.
 */
package social.token

import io.reactivex.Single

import social.mapper.SocialTokenDataMapper
import social.mapper.SocialTokenRequestMapper
import social.model.ActionItem
import social.model.SocialTokenRequestEntity
import social.remote.SocialTokenRemoteFactory
import social.service.SocialTokenService

internal class SocialTokenRepository(
    private val factory: SocialTokenRemoteFactory,
    private val socialTokenRequestMapper: SocialTokenRequestMapper,
    private val socialTokenDataMapper: SocialTokenDataMapper,
) : SocialTokenService {
    override fun requestSocialToken(
        tenant: String,
        apiVersion: String,
        socialTokenRequestEntity: SocialTokenRequestEntity
    ): Single<ActionItem> {
        // The factory creates a remote on every call. The request is mapped before the Single is
        // returned, so its exceptions throw at once, while exceptions from the response mapping
        // inside flatMap reach subscribers as errors.
        return factory.createRemote()
            .fetchSocialToken(tenant, apiVersion, socialTokenRequestMapper.map(socialTokenRequestEntity))
            .flatMap { Single.just(socialTokenDataMapper.executeMapping(it)) }
    }
}
