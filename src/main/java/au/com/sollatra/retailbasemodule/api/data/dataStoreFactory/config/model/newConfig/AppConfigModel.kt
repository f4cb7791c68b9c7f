package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The app config as the app uses it (built by AppConfigMapper): whether this version must be
 * upgraded and the prompt to show then, the enabled features, the legacy toggles, and the tenant's
 * settings by name.
 */
@Instrumented
data class AppConfigModel(
    val forceUpdate: Boolean = false,
    val recommendUpdate: Boolean = false,
    val upgradePromptScreenSettingData: String? = null,
    val features: List<String> = emptyList(),
    val legacyTogglesList: List<String> = emptyList(),
    val settings: Map<String, String> = emptyMap(),
    val endpoints: Map<String, String> = emptyMap(),
    val tabs: List<String> = emptyList(),
    val maintenance: Boolean = false
) {
    fun requireForceUpdate(): Boolean = forceUpdate

    fun isFeatureEnabled(id: String): Boolean = features.contains(id) || legacyTogglesList.contains(id)

    /** A setting of the tenant ("Phone", "TermsUrl", ...), null when the config has none. */
    fun getSetting(key: String): String? = settings[key]

    /** The key of the DAVE client-side value the session keeps. */
    val daveClientSideKey: String? get() = settings["daveClientSideKey"]

    val inAppRateSetting: Boolean? get() = settings["inAppRate"]?.toBooleanStrictOrNull()
}
