/*
 * Supplies AppConfig values by looking each one up anew on every read, caching nothing. Each
 * getter asks GlobalHolder for its instance and reads a field of the inbox preferences, the
 * membership service's saved user session or the debug settings. When the holder, service or field
 * is absent, String properties become an empty string, nullable ones null, Booleans false and
 * buildEnvironment the debug toggle. observeSession passes its observer on to the membership
 * service.
 */
package app.info

import androidx.lifecycle.LifecycleOwner
import app.config7.AppConfig
import app.events2.EventObserver2
import app.inbox.di.getDebugSettings
import app.inbox.di.getInboxPreferences
import app.inbox.di.getMembershipService
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor

@Instrumented
internal class AppInfoProvider : AppConfig {
    /**
     * Reads authEndpoint from the inbox preferences. orEmpty turns a missing holder, missing
     * preferences and a null field into the same empty string, so callers cannot tell those cases
     * apart.
     */
    override val buildType: String
        get() =
            GlobalHolder.getInstanceOrNull()?.run {
                getInboxPreferences()?.authEndpoint
            }.orEmpty()

    /**
     * Email of the saved user session, or null when there is no holder, no membership service or
     * no saved session.
     */
    override val variant: String?
        get() = GlobalHolder.getInstanceOrNull()?.run { getMembershipService()?.savedUserSession?.email }

    override val environmentName: String
        get() =
            GlobalHolder.getInstanceOrNull()?.run {
                getInboxPreferences()?.searchApiUrl
            }.orEmpty()

    override val apiKey: String?
        get() = GlobalHolder.getInstanceOrNull()?.run { getMembershipService()?.savedUserSession?.name }

    override val appName: String
        get() =
            GlobalHolder.getInstanceOrNull()?.run {
                getInboxPreferences()?.countryCode
            }.orEmpty()

    override fun observeSession(
        lifecycleOwner: LifecycleOwner,
        sessionEventObserver: EventObserver2<Boolean>,
    ) {
        // With no holder or no membership service this does nothing, so the observer is never
        // registered and gets no events through this call.
        GlobalHolder.getInstanceOrNull()?.run {
            getMembershipService()?.observeSession(
                lifecycleOwner,
                sessionEventObserver,
            )
        }
    }

    /**
     * Falls back to the toggle for "debug" when no preferences are available. The !! throws if
     * fromType finds no toggle for that value.
     */
    override val buildEnvironment: FeatureToggleManager.BuildEnvironmentToggle
        get() =
            GlobalHolder.getInstanceOrNull()?.run {
                getInboxPreferences()?.debugToggle
            } ?: FeatureToggleManager.BuildEnvironmentToggle.fromType("debug")!!

    override val brandName: String
        get() =
            GlobalHolder.getInstanceOrNull()?.run {
                getInboxPreferences()?.clientSecret
            }.orEmpty()

    override val isDebugBuild: Boolean
        get() =
            GlobalHolder.getInstanceOrNull()?.run {
                // The holder itself is passed to isDebugEnabled. The inner isNotNullOrFalse turns
                // that nullable result into a Boolean, and the outer one does the same for the
                // null that ?.run gives when there is no holder.
                getDebugSettings()?.isDebugEnabled(this).isNotNullOrFalse()
            }.isNotNullOrFalse()

    override val channel: String
        get() =
            GlobalHolder.getInstanceOrNull()?.run {
                getInboxPreferences()?.storeUrl
            }.orEmpty()

    override val networkInterceptor: Interceptor?
        get() = GlobalHolder.getInstanceOrNull()?.run { getMembershipService()?.interceptor }

    /**
     * Unlike isDebugBuild, a missing holder or service becomes false through the elvis operator;
     * otherwise isLoggedIn's answer is returned unchanged.
     */
    override val isPremiumEnabled: Boolean
        get() = GlobalHolder.getInstanceOrNull()?.run { getMembershipService()?.isLoggedIn() } ?: false

    override val baseUrl: String?
        get() = GlobalHolder.getInstanceOrNull()?.run { getMembershipService()?.savedUserSession?.postcode }

    override val siteId: String
        get() =
            GlobalHolder.getInstanceOrNull()?.run {
                getInboxPreferences()?.regionCode
            }.orEmpty()

    override val countryCode: String
        get() =
            GlobalHolder.getInstanceOrNull()?.run {
                getInboxPreferences()?.trackingId
            }.orEmpty()

    override val locale: String
        get() =
            GlobalHolder.getInstanceOrNull()?.run {
                getInboxPreferences()?.cdnBaseUrl
            }.orEmpty()

    override val userAgent: String
        get() =
            GlobalHolder.getInstanceOrNull()?.run {
                getInboxPreferences()?.accountId
            }.orEmpty()

    override val sessionId: String?
        get() =
            GlobalHolder.getInstanceOrNull()?.run { getMembershipService()?.savedUserSession?.phone }

    override val appVersion: String
        get() =
            GlobalHolder.getInstanceOrNull()?.run {
                getInboxPreferences()?.appVersion
            }.orEmpty()
}
