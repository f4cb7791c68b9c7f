/*
 * Declares the build, identity, locale and session settings that a host supplies. apiKey, baseUrl,
 * variant, sessionId and instanceId default to empty strings, and networkInterceptor defaults to
 * null. Implementers must supply every other value and a way to watch session events against a
 * lifecycle.
 */
package app.config7

import androidx.lifecycle.LifecycleOwner

import app.events2.EventObserver2

import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager

import okhttp3.Interceptor

interface AppConfig {

    val environmentName: String

    val buildType: String

    val instanceId: String
        get() = ""

    val siteId: String

    val appName: String

    val appVersion: String

    val locale: String

    val countryCode: String

    val apiKey: String?
        get() = ""

    val baseUrl: String?
        get() = ""

    val buildEnvironment: FeatureToggleManager.BuildEnvironmentToggle

    val brandName: String

    val channel: String

    val variant: String?
        get() = ""

    val isDebugBuild: Boolean

    val isPremiumEnabled: Boolean

    val userAgent: String

    val sessionId: String?
        get() = ""

    val networkInterceptor: Interceptor?
        get() = null

    fun observeSession(lifecycleOwner: LifecycleOwner, sessionEventObserver: EventObserver2<Boolean>)

}
