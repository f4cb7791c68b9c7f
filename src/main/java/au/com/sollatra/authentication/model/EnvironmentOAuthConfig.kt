package au.com.sollatra.authentication.model

import android.net.Uri

/**
 * The OAuth client settings of one environment. redirectUri is the custom-scheme redirect;
 * appLinkRedirectUri the verified https redirect under appLinkUrl, used when the app handles that
 * host's links.
 */
data class EnvironmentOAuthConfig(
    val clientId: String,
    val responseType: String,
    val scope: String,
    val redirectUri: Uri,
    val appLinkUrl: String,
    val appLinkRedirectUri: Uri,
    val additionalParameters: Map<String, String> = emptyMap()
)
