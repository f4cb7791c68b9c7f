/*
 * Keeps one AppAuth AuthState in memory and builds the OAuth requests that feed it. The state must
 * first be created by initializeAuthState or reconstructAuthState. Until then, and after
 * clearAuthState, the update and refresh calls do nothing and the token getters return null.
 * buildAuthorizationRequest uses the app-link redirect only when three things hold: the app-link
 * host is verified for this package, link handling is allowed, and the default browser is not one
 * of two excluded packages. reconstructAuthState rebuilds the state from a StoredToken by applying
 * an authorization response and then a token response.
 */
package au.com.sollatra.authentication.manager

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.verify.domain.DomainVerificationManager
import android.content.pm.verify.domain.DomainVerificationUserState
import android.net.Uri
import android.os.Build
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import au.com.sollatra.authentication.logging.AppLogger
import au.com.sollatra.authentication.model.EnvironmentOAuthConfig
import au.com.sollatra.authentication.model.OAuthConfig
import au.com.sollatra.authentication.model.StoredToken
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

@Instrumented
class AuthStateManager(private val environmentOAuthConfig: EnvironmentOAuthConfig) {

    companion object {
        private const val TAG = "AuthStateManager"
    }

    /**
     * Null until initializeAuthState or reconstructAuthState runs, and again after clearAuthState;
     * every reader and updater uses a safe call, so on null the work is silently skipped.
     */
    private var authState: AuthState? = null

    // ===== State Management =====

    /**
     * Initialize AppAuth AuthState with configuration
     */
    fun initializeAuthState(serviceConfiguration: AuthorizationServiceConfiguration) {
        authState = AuthState(serviceConfiguration)
        AppLogger.log(TAG, "AuthState initialized with service configuration")
    }

    /**
     * Update AuthState with authorization response
     */
    fun updateAuthorizationResponse(
        authorizationResponse: AuthorizationResponse,
        exception: AuthorizationException?
    ) {
        // Has no effect while no AuthState exists, so initializeAuthState must come first.
        authState?.update(authorizationResponse, exception)
        LogInstrumentation.d(TAG, "AuthState updated with authorization response")
    }

    /**
     * Update AuthState with token response
     */
    fun updateTokenResponse(tokenResponse: TokenResponse, exception: AuthorizationException?) {
        // New access, refresh and ID tokens enter the state here, and getRefreshToken and
        // getAuthStateTimestamp then read them.
        authState?.update(tokenResponse, exception)
        AppLogger.log(TAG, "AuthState updated with token response")
    }

    /**
     * Clear AuthState
     */
    fun clearAuthState() {
        // After this, hasAuthState returns false and performAuthorizationRequest never calls its
        // action until a new state is created.
        authState = null
        AppLogger.log(TAG, "AuthState cleared")
    }

    /**
     * Check if AuthState is initialized
     */
    fun hasAuthState(): Boolean {
        return authState != null
    }

    // ===== Factory Methods =====

    /**
     * Create OAuth configuration from a service configuration
     */
    fun createOAuthConfig(
        config: AuthorizationServiceConfiguration
    ): OAuthConfig {
        return OAuthConfig(config, environmentOAuthConfig)
    }

    /**
     * Build authorization request from OAuth configuration
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun buildAuthorizationRequest(
        oauthConfig: OAuthConfig,
        params: Map<String, String>,
        context: Context
    ): AuthorizationRequest {
        // Determine which redirect URI to use based on domain verification
        val useAppLink = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Domain verification is only queried on API 31 and later; on older versions the
            // standard redirect URI is always used.
            val domainVerificationManager = context.getSystemService(DomainVerificationManager::class.java)
            val domainVerificationUserState: DomainVerificationUserState? =
                domainVerificationManager.getDomainVerificationUserState(context.packageName)
            // Keeps hosts in the verified or user-selected state; any other state counts as
            // unverified, and a null user state makes the map null and the check below false.
            val verifiedHosts: Map<String, Int>? = domainVerificationUserState?.hostToStateMap
                ?.filterValues { it == DomainVerificationUserState.DOMAIN_STATE_VERIFIED || it == DomainVerificationUserState.DOMAIN_STATE_SELECTED }
            // Only the host of appLinkUrl is compared, so scheme and path are ignored; a URL
            // without a host gives null, which matches no key.
            var host = Uri.parse(oauthConfig.environmentConfig.appLinkUrl).host
            host = host?.trimEnd('/')
            val isVerified = verifiedHosts?.containsKey(host) ?: false

            // Both conditions are needed: a host can be verified while the user has turned off
            // opening supported links, and that case still yields false.
            val linksAllowed = domainVerificationUserState?.isLinkHandlingAllowed ?: false
            isVerified && linksAllowed
        } else {
            false
        }

        // Check if users using Vivaldi or Edge, if they do, use weblink instead
        val defaultBrowserPackageName = getDefaultBrowserPackage(context)
        val isVivaldiDefaultBrowser = defaultBrowserPackageName?.contains("vivaldi") ?: false
        val isEdgeDefaultBrowser = defaultBrowserPackageName?.contains("microsoft") ?: false

        // Example: the host is verified and links are allowed, but the default browser package
        // contains one of the two substrings checked above, so the standard redirectUri is used.
        val redirectUri = if (useAppLink && !isVivaldiDefaultBrowser && !isEdgeDefaultBrowser) {
            oauthConfig.environmentConfig.appLinkRedirectUri
        } else {
            oauthConfig.environmentConfig.redirectUri
        }

        val builder = AuthorizationRequest.Builder(
            oauthConfig.serviceConfiguration,
            oauthConfig.environmentConfig.clientId,
            oauthConfig.environmentConfig.responseType,
            redirectUri
        )

        builder.setScope(oauthConfig.environmentConfig.scope)
        // Map plus lets entries from params win on duplicate keys, for example environment {a=1}
        // plus params {a=2, b=3} sends a=2 and b=3.
        builder.setAdditionalParameters(oauthConfig.environmentConfig.additionalParameters + params)
        // The OpenID Connect prompt=login asks the server to make the user authenticate again even
        // if it still has a session.
        builder.setPrompt("login")

        return builder.build()
    }


    fun performAuthorizationRequest(
        authService: AuthorizationService,
        action: AuthState.AuthStateAction
    ) {
        // AppAuth calls the action with a current access token, first running a refresh request
        // through authService when the stored token needs refreshing.
        authState?.performActionWithFreshTokens(authService, action)
    }

    /**
     * Access token expiration time of the current AuthState
     */
    fun getAuthStateTimestamp(): Long? {
        // Returns the access token's expiry time as AppAuth stores it, not a creation time; it is
        // null when there is no state or no expiry was set.
        return authState?.accessTokenExpirationTime
    }

    /**
     * Refresh token of the current AuthState
     */
    fun getRefreshToken(): String? = authState?.refreshToken

    fun getDefaultBrowserPackage(context: Context): String? {
        // Resolving a plain http view intent with MATCH_DEFAULT_ONLY gives the activity Android
        // would open for a web link; its package name is returned, or null when nothing resolves.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
        val resolveInfo = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return resolveInfo?.activityInfo?.packageName
    }

    fun reconstructAuthState(
        config: AuthorizationServiceConfiguration,
        existingToken: StoredToken,
        oauthConfig: OAuthConfig
    ) {
        // The order matters: create the state, apply an authorization response, then apply a token
        // response carrying the stored tokens, so that performActionWithFreshTokens has a refresh
        // token and expiry to work with.
        try {
            // Initialize AuthState with service configuration
            initializeAuthState(config)

            // Create a mock authorization response from existing token data
            val authRequestBuilder = AuthorizationRequest.Builder(
                oauthConfig.serviceConfiguration,
                oauthConfig.environmentConfig.clientId,
                oauthConfig.environmentConfig.responseType,
                oauthConfig.environmentConfig.appLinkRedirectUri
            )
            authRequestBuilder.setScope(oauthConfig.environmentConfig.scope)
            authRequestBuilder.setAdditionalParameters(oauthConfig.environmentConfig.additionalParameters)

            val authRequest = authRequestBuilder.build()
            val authResponse = AuthorizationResponse.Builder(authRequest).setAuthorizationCode("mock_code").build()
            authState?.update(authResponse, null)

            // Create a mock token response from existing token data
            val tokenRequestBuilder = TokenRequest.Builder(
                oauthConfig.serviceConfiguration,
                oauthConfig.environmentConfig.clientId
            )
            tokenRequestBuilder.setGrantType("authorization_code")
            // Both requests built here use appLinkRedirectUri, whichever redirect
            // buildAuthorizationRequest chose at login.
            tokenRequestBuilder.setRedirectUri(oauthConfig.environmentConfig.appLinkRedirectUri)
            tokenRequestBuilder.setScope(oauthConfig.environmentConfig.scope)
            tokenRequestBuilder.setAuthorizationCode("mock_code")
            tokenRequestBuilder.setAdditionalParameters(oauthConfig.environmentConfig.additionalParameters)

            val tokenRequest = tokenRequestBuilder.build()
            val tokenResponseBuilder = TokenResponse.Builder(tokenRequest)
            tokenResponseBuilder.setAccessToken(existingToken.accessToken)
            tokenResponseBuilder.setRefreshToken(existingToken.refreshToken)
            tokenResponseBuilder.setAccessTokenExpirationTime(existingToken.expiresAt)
            tokenResponseBuilder.setIdToken(existingToken.idToken)

            val mockTokenResponse = tokenResponseBuilder.build()
            authState?.update(mockTokenResponse, null)
            AppLogger.log(TAG, "AuthState successfully reconstructed from existing tokens")
        } catch (e: Exception) {
            AppLogger.error(TAG, "Error reconstructing AuthState from existing tokens", e)
            // The error is logged and rethrown, and the AuthState created at the start stays in
            // place, possibly without the token response applied.
            throw e
        }
    }
}
