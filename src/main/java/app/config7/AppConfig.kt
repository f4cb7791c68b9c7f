package app.config7

import androidx.lifecycle.LifecycleOwner

import app.events2.EventObserver2

import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager

import okhttp3.Interceptor

/**
 * App-wide build, locale and session values; members with a body are optional to override.
 */
interface AppConfig {

    fun getEnvironmentName(): String

    fun getBuildType(): String

    fun getInstanceId(): String

    fun getSiteId(): String

    fun getAppName(): String

    fun getAppVersion(): String

    fun getLocale(): String

    fun getCountryCode(): String

    fun getAPIKey(): String = ""

    fun getBaseUrl(): String = ""

    fun getBuildEnvironment(): FeatureToggleManager.BuildEnvironmentToggle

    fun getBrandName(): String

    fun getVariant(): String = ""

    val isDebugBuild: Boolean

    val isPremiumEnabled: Boolean

    val userAgent: String

    val sessionId: String
        get() = ""

    /**
     * Defaults to null, meaning no interceptor.
     */
    fun getNetworkInterceptor(): Interceptor? = null

    fun observeSession(lifecycleOwner: LifecycleOwner, sessionEventObserver: EventObserver2<Boolean>)

}
