/*
 * Describes the build- and environment-specific settings the app reads, such as keys, URLs, build
 * metadata, locale codes and session values, as read-only properties that an implementation
 * supplies. Properties without a getter must be provided by every implementation. The nullable
 * ones default to null and are overridden only where supported. Of the three functions,
 * fetchRemoteValue has an empty default, while clearSession and putPreference must be implemented.
 */
package app.config

import android.app.Activity
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager

interface AppConfig {
    val appSecret: String
    val appStoreId: String
    val appVersion: String
    val buildFlavor: String
    val buildNumber: Int
    val pushSenderId: String
    val cdnBaseUrl: String
    val apiSecret: String
    val isStagingBuild: Boolean
    val adUnitId: String
    val appName: String
    val authEndpoint: String
    /**
     * A class token rather than an instance; the out projection accepts any Activity subclass.
     */
    val homeActivityClass: Class<out Activity>
    val favouritesUrl: String
    val historyEncryptionKey: String
    val isDebugBuild: Boolean
    val isPremiumUser: Boolean
    val loginUrl: String
    val phoneNumber: String
    val proxyHost: String
    val rootUrl: String
    val signupUrl: String
    val imageCdnHost: String
    val userAgent: String
    val webUrl: String


    val chatApiKey: String
    val clientSecret: String
    val regionCode: String
    val webSocketUrl: String
    val apiVersion: String
    val deviceId: String
    val sessionToken: String
    val partnerId: String

    /**
     * Both toggles share the same FeatureToggleManager type, and each implementation decides which
     * value backs each.
     */
    val buildEnvironmentToggle: FeatureToggleManager.BuildEnvironmentToggle
    val debugToggle: FeatureToggleManager.BuildEnvironmentToggle
    val accountId: String




    val languageTag: String
    val countryCode: String
    val currencyCode: String

    val clientId: String
    val packageName: String
    val buildType: String
    val apiHost: String
    val searchApiUrl: String
    val imageUploadUrl: String
    val analyticsKey: String
    val environmentName: String
    /** The base URL of the chosen environment's Merlin APIs (the inbox's conversations). */
    val environmentBaseUrl: String

    // Optional values; implementations override the ones they support.
    val baseAPIHost: String?
        get() = null
    val configURL: String?
        get() = null
    val membershipAPIKEY: String?
        get() = null
    val supportUrl: String?
        get() = null
    val privacyPolicyUrl: String?
        get() = null
    val termsUrl: String?
        get() = null
    val helpUrl: String?
        get() = null
    val feedbackUrl: String?
        get() = null
    val marketingUrl: String?
        get() = null
    val newsUrl: String?
        get() = null
    val reviewUrl: String?
        get() = null
    val shareUrl: String?
        get() = null
    val faqUrl: String?
        get() = null
    val contactUrl: String?
        get() = null
    val storeUrl: String?
        get() = null
    val trackingId: String?
        get() = null
    val endpointPrefix: String?
        get() = null
    val imageCacheKey: String?
        get() = null
    /**
     * Null here means no minimum has been supplied, which is distinct from any real version
     * number.
     */
    val minimumSupportedVersion: Int?
        get() = null

    /**
     * The default body never invokes onCompleted, so a caller waiting on the callback gets no
     * value unless an implementation overrides this.
     */
    fun fetchRemoteValue(onCompleted: (String) -> Unit) {}

    fun clearSession()

    fun putPreference(key: String)
}
