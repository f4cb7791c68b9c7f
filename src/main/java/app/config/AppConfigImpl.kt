/*
 * Each property is a getter evaluated on every read. The context comes from GlobalHolder, a new
 * EnvironmentManager is made on each access, and URLs are looked up by TypeModule in the
 * environment selected at that moment. A change of environment therefore shows in the next read
 * without recreating this object. Several properties share one lookup: rootUrl, webUrl, cdnBaseUrl
 * and imageCdnHost all return the BASE_API URL.
 */
package app.config

import android.app.Activity
import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import au.com.sollatra.R
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.BuildConfigUtil
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.api.HeadersStore
import au.com.sollatra.basemodule.api.HeadersType
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager
import java.util.Locale

/**
 * The app's [AppConfig], as the app registers it for the inbox (InboxServiceLocator.getAppConfig): the installed
 * package's name and version, the app's string resources, and the URLs of the environment chosen in the app's
 * settings (EnvironmentManager), read when asked. Keys and secrets that this build holds none of read as empty.
 */
class AppConfigImpl : AppConfig {

    /**
     * Resolved on every read rather than held, so this object keeps no Context of its own.
     */
    private val context: Context get() = GlobalHolder.requireInstance()
    /**
     * A fresh EnvironmentManager on each access means every read reflects the environment selected
     * at that moment.
     */
    private val environment: EnvironmentManager get() = EnvironmentManager()
    private fun url(type: TypeModule): String = environment.getUrl(type)
    /**
     * Flag 0 asks for no extra package details; the version name and version code are part of the
     * basic PackageInfo.
     */
    private val packageInfo get() = context.packageManager.getPackageInfo(context.packageName, 0)

    override val appSecret: String get() = ""
    override val appStoreId: String get() = context.packageName
    /**
     * versionName can be null in PackageInfo, hence the empty-string fallback.
     */
    override val appVersion: String get() = packageInfo.versionName.orEmpty()
    override val buildFlavor: String get() = AppContext.SessionAuth.tenant().tenant
    /**
     * getLongVersionCode combines the major and minor version codes into a Long; toInt keeps its
     * low 32 bits, which equal the plain versionCode when the major part is zero.
     */
    override val buildNumber: Int get() = PackageInfoCompat.getLongVersionCode(packageInfo).toInt()
    override val pushSenderId: String get() = ""
    override val cdnBaseUrl: String get() = url(TypeModule.BASE_API)
    override val apiSecret: String get() = ""
    /**
     * Staging is decided by the environment chosen in settings, not by the build's own type.
     */
    override val isStagingBuild: Boolean get() = buildEnvironmentToggle == FeatureToggleManager.BuildEnvironmentToggle.STAGING
    override val adUnitId: String get() = context.getString(R.string.list_ad_unit_id)
    override val appName: String get() = context.getString(R.string.app_name)
    override val authEndpoint: String get() = url(TypeModule.GLOBAL_AUTH_API)
    override val homeActivityClass: Class<out Activity> get() = MainActivity::class.java
    override val favouritesUrl: String get() = url(TypeModule.MERLIN_API_SAVED_CARS)
    override val historyEncryptionKey: String get() = ""
    /**
     * Any non-production build counts as debug, whatever environment is selected.
     */
    override val isDebugBuild: Boolean get() = !BuildConfigUtil.isProductionBuild
    override val isPremiumUser: Boolean get() = false
    override val loginUrl: String get() = url(TypeModule.GLOBAL_AUTH_API)
    override val phoneNumber: String get() = ""
    override val proxyHost: String get() = ""
    override val rootUrl: String get() = url(TypeModule.BASE_API)
    override val signupUrl: String get() = url(TypeModule.GLOBAL_AUTH_API)
    override val imageCdnHost: String get() = url(TypeModule.BASE_API)
    /**
     * Built from the two getters above, so "MyApp" and "1.2.0" give "MyApp/1.2.0 (Android)", and a
     * null versionName gives "MyApp/ (Android)".
     */
    override val userAgent: String get() = "$appName/$appVersion (Android)"
    override val webUrl: String get() = url(TypeModule.BASE_API)
    override val chatApiKey: String get() = ""
    override val clientSecret: String get() = ""
    /**
     * Country of the device's default locale, such as "AU" for en-AU; it is empty when the locale
     * has no country.
     */
    override val regionCode: String get() = Locale.getDefault().country
    override val webSocketUrl: String get() = url(TypeModule.MERLIN_API_BELLO)
    override val apiVersion: String get() = "v2"
    /**
     * Read from a new HeadersStore each time; when no X_CSN_GAID header is stored, this gives an
     * empty string.
     */
    override val deviceId: String get() = HeadersStore().getHeader(HeadersType.X_CSN_GAID).orEmpty()
    override val sessionToken: String get() = AppContext.SessionAuth.currentToken()
    override val partnerId: String get() = ""
    override val buildEnvironmentToggle: FeatureToggleManager.BuildEnvironmentToggle get() = environment.getEnvironment()
    /**
     * Returns the same environment as buildEnvironmentToggle.
     */
    override val debugToggle: FeatureToggleManager.BuildEnvironmentToggle get() = environment.getEnvironment()
    override val accountId: String get() = ""
    override val languageTag: String get() = Locale.getDefault().toLanguageTag()
    override val countryCode: String get() = Locale.getDefault().country
    override val currencyCode: String get() = "AUD"
    override val clientId: String get() = context.packageName
    override val packageName: String get() = context.packageName
    /**
     * buildType and environmentName both report the selected environment's type string.
     */
    override val buildType: String get() = buildEnvironmentToggle.type
    override val apiHost: String get() = url(TypeModule.RETAIL_API)
    override val searchApiUrl: String get() = url(TypeModule.MERLIN_API_SEARCH)
    override val imageUploadUrl: String get() = url(TypeModule.MERLIN_API_BELLO)
    override val analyticsKey: String get() = ""
    override val environmentName: String get() = buildEnvironmentToggle.type
    override val environmentBaseUrl: String get() = url(TypeModule.MERLIN_API_INBOX)
    override val baseAPIHost: String get() = url(TypeModule.MERLIN_API_BELLO)
    override val configURL: String get() = url(TypeModule.NEW_CONFIG_API)

    /** The config holds no session of its own. */
    override fun clearSession() {}

    override fun putPreference(key: String) {}
}
