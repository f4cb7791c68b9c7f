package au.com.sollatra.retailbasemodule.api.data.model.config.upgrade

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * What the upgrade prompt shows (the "upgrade" object of the app config): its title and message,
 * the store link, and whether the upgrade is forced (no way past the prompt) or only recommended.
 */
@Instrumented
data class UpgradePromptSettings(
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("storeUrl") val storeUrl: String? = null,
    @SerializedName("forceUpgrade") val forceUpgrade: Boolean? = null,
    @SerializedName("recommendUpgrade") val recommendUpgrade: Boolean? = null,
    @SerializedName("minimumVersion") val minimumVersion: String? = null,
    @SerializedName("latestVersion") val latestVersion: String? = null
) : Serializable
