package au.com.sollatra.authentication.model

import net.openid.appauth.AuthorizationServiceConfiguration

/** The discovered endpoints of the identity provider together with the environment's client settings. */
data class OAuthConfig(
    val serviceConfiguration: AuthorizationServiceConfiguration,
    val environmentConfig: EnvironmentOAuthConfig
)
