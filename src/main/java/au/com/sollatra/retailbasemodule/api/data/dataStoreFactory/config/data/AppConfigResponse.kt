package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.data

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The app config the config API returns for a tenant and build type: the supported versions and
 * the upgrade prompt, the feature toggles, the API endpoints and tabs, and the tenant's settings
 * (contact phone, terms and privacy links, SDK keys) under extra.
 */
@Instrumented
data class AppConfigResponse(
    @SerializedName("tenant") val tenant: String? = null,
    @SerializedName("buildType") val buildType: String? = null,
    @SerializedName("minimumVersion") val minimumVersion: String? = null,
    @SerializedName("latestVersion") val latestVersion: String? = null,
    @SerializedName("forceUpgrade") val forceUpgrade: Boolean? = null,
    @SerializedName("recommendUpgrade") val recommendUpgrade: Boolean? = null,
    @SerializedName("upgrade") val upgrade: JsonObject? = null,
    @SerializedName("maintenance") val maintenance: Boolean? = null,
    @SerializedName("legacyToggles") val legacyToggles: List<String>? = null,
    @SerializedName("features") val features: List<String>? = null,
    @SerializedName("endpoints") val endpoints: Map<String, String>? = null,
    @SerializedName("tabs") val tabs: List<String>? = null,
    @SerializedName("extra") val extra: JsonObject? = null
)
