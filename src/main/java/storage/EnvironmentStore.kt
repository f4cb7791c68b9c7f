package storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import au.com.sollatra.basemodule.GlobalHolder

/**
 * Settings of the app's environment kept on the device: the chosen build environment, feature
 * overrides per environment, the upgrade prompt's last time and count, the notification permission
 * prompt and dated keys such as an ad's close date.
 */
object EnvironmentStore {

    private const val PREFS_NAME = "environment_store"
    private const val STORED_ENVIRONMENT = "stored_environment"
    private const val PROMPT_TIMESTAMP = "prompt_timestamp"
    private const val PROMPT_FREQUENCY = "prompt_frequency"
    private const val NOTIFICATION_PERMISSION_REQUESTED = "notification_permission_requested"
    private const val FEATURE_OVERRIDE_PREFIX = "feature_override_"
    private const val STORED_DATE_PREFIX = "stored_date_"
    private const val LOGIN_COUNT = "login_count"
    private const val LOGIN_TIMESTAMP = "login_timestamp"
    private const val SEEN_IDS = "seen_ids"
    private const val HOME_UPDATE_DATE = "home_update_date"

    /** The app's default preferences, created on first use by whoever needs them first (the inbox). */
    var defaultPreferences: environment.AppPreferences? = null

    private fun prefs(): SharedPreferences =
        GlobalHolder.requireInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The type of the stored build environment ("debug", "release", ...); null when none is stored. */
    fun getStoredEnvironment(): String? = prefs().getString(STORED_ENVIRONMENT, null)

    fun storeEnvironment(type: String) {
        prefs().edit { putString(STORED_ENVIRONMENT, type) }
    }

    /** When the upgrade prompt was last shown ("yyyy-MM-dd HH:mm"); null before the first time. */
    fun getStoredTimestamp(): String? = prefs().getString(PROMPT_TIMESTAMP, null)

    /**
     * Records that the prompt was shown at value, and counts the showing: the count is what
     * getPromptFrequency returns.
     */
    fun saveTimestamp(value: String) {
        val count = getPromptFrequency()?.toIntOrNull() ?: 0
        prefs().edit {
            putString(PROMPT_TIMESTAMP, value)
            putString(PROMPT_FREQUENCY, (count + 1).toString())
        }
    }

    /** How many times the prompt has been shown, as a number string; null before the first time. */
    fun getPromptFrequency(): String? = prefs().getString(PROMPT_FREQUENCY, null)

    /** null until the notification permission has been asked for once. */
    fun getNotificationPermissionRequested(): Boolean? =
        if (prefs().contains(NOTIFICATION_PERMISSION_REQUESTED)) prefs().getBoolean(NOTIFICATION_PERMISSION_REQUESTED, false) else null

    fun setNotificationPermissionRequested(requested: Boolean) {
        prefs().edit { putBoolean(NOTIFICATION_PERMISSION_REQUESTED, requested) }
    }

    /** The override of a feature toggle in one environment; null when none is set. */
    fun getFeatureOverride(toggleId: String, environment: String): Boolean? {
        val key = FEATURE_OVERRIDE_PREFIX + toggleId + "_" + environment
        return if (prefs().contains(key)) prefs().getBoolean(key, false) else null
    }

    fun setFeatureOverride(toggleId: String, environment: String, enabled: Boolean) {
        prefs().edit { putBoolean(FEATURE_OVERRIDE_PREFIX + toggleId + "_" + environment, enabled) }
    }

    /** The date stored under key; null when none is. */
    fun getStoredDate(key: String): String? = prefs().getString(STORED_DATE_PREFIX + key, null)

    fun setStoredDate(key: String, date: String) {
        prefs().edit { putString(STORED_DATE_PREFIX + key, date) }
    }

    /** How many times the sign-in entry has been shown, as a number string; null before the first time. */
    fun getLoginCount(): String? = prefs().getString(LOGIN_COUNT, null)

    fun setLoginCount(count: String) {
        prefs().edit { putString(LOGIN_COUNT, count) }
    }

    /** When the sign-in entry was last shown ("yyyy-MM-dd HH:mm"). */
    fun setLoginTimestamp(timestamp: String) {
        prefs().edit { putString(LOGIN_TIMESTAMP, timestamp) }
    }

    /** The ids of the notifications the list has seen unread; empty until the list stores some. */
    var seenIds: Set<String>
        get() = prefs().getStringSet(SEEN_IDS, null)?.toSet() ?: emptySet()
        set(value) {
            prefs().edit { putStringSet(SEEN_IDS, value) }
        }

    /** The day (yyyy-MM-dd) the home screen's unmissable ad was last shown; null until stored. */
    var homeUpdateDate: String?
        get() = prefs().getString(HOME_UPDATE_DATE, null)
        set(value) {
            prefs().edit { putString(HOME_UPDATE_DATE, value) }
        }
}
