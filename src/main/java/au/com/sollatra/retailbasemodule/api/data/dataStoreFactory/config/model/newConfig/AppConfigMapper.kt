package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig

import android.content.Context
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.data.AppConfigResponse

/**
 * Turns the config response into the AppConfigModel: this app version must upgrade when the
 * response says so or when it is older than the minimum version; the settings are the response's
 * extra values that are plain text, numbers or flags.
 */
object AppConfigMapper {

    fun map(response: AppConfigResponse, context: Context): AppConfigModel {
        val version = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull()
        val belowMinimum = version != null && response.minimumVersion != null &&
            compareVersions(version, response.minimumVersion) < 0
        val settings = response.extra?.entrySet()
            ?.filter { it.value.isJsonPrimitive }
            ?.associate { it.key to it.value.asString }
            .orEmpty()
        return AppConfigModel(
            forceUpdate = response.forceUpgrade == true || belowMinimum,
            recommendUpdate = response.recommendUpgrade == true,
            upgradePromptScreenSettingData = response.upgrade?.toString(),
            features = response.features.orEmpty(),
            legacyTogglesList = response.legacyToggles.orEmpty(),
            settings = settings,
            endpoints = response.endpoints.orEmpty(),
            tabs = response.tabs.orEmpty(),
            maintenance = response.maintenance == true
        )
    }

    /** Compares dotted versions part by part ("1.10" is above "1.9"); missing parts count as 0. */
    fun compareVersions(a: String, b: String): Int {
        val x = a.split('.', '-').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.', '-').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
