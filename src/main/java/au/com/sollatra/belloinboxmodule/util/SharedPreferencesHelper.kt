/*
 * Persists an onboarding flag and two permission rejection counts, each property reading and
 * writing a single key. The flag lives in one SharedPreferences store and both counts in a second
 * one. Each store comes from a factory lambda that runs only on first access, so constructing the
 * helper touches neither store. Getters fall back to false or 0 when a key was never written, and
 * setters save with apply().
 */
package au.com.sollatra.belloinboxmodule.util

import android.content.SharedPreferences

class SharedPreferencesHelper(
    getSharedPreferences: () -> SharedPreferences,
    getPermissionSharedPreferences: () -> SharedPreferences
) : PreferencesHelper {

    /**
     * The lambda is passed as the lazy initializer, so each factory runs at most once and every
     * later access reuses that same store.
     */
    private val sharedPreferences by lazy(getSharedPreferences)
    private val permissionSharedPreferences by lazy(getPermissionSharedPreferences)

    override var callOnboardingDisplayed: Boolean
        get() = sharedPreferences.getBoolean(CALL_ONBOARDING_DISPLAYED, false)
        set(value) {
            sharedPreferences.edit()
                .run {
                    putBoolean(CALL_ONBOARDING_DISPLAYED, value)
                    // apply() writes to disk in the background but updates the in-memory store at
                    // once, so the getter returns the new value right after the set.
                    apply()
                }
        }

    /**
     * The setter stores whatever count it is given, so incrementing is the caller's job: on first
     * use, count += 1 reads the default 0 and writes 1.
     */
    override var postNotificationsPermissionRejectionCount: Int
        get() = permissionSharedPreferences.getInt(KEY_REJECTION_COUNT_POST_NOTIFICATIONS_PERMISSION, 0)
        set(value) {
            permissionSharedPreferences.edit()
                .also { prefs ->
                    prefs.putInt(KEY_REJECTION_COUNT_POST_NOTIFICATIONS_PERMISSION, value)
                    prefs.apply()
                }
        }

    override var recordAudioPermissionRejectionCount: Int
        get() = permissionSharedPreferences.getInt(KEY_REJECTION_COUNT_RECORD_AUDIO_PERMISSION, 0)
        set(value) {
            permissionSharedPreferences.edit()
                .also { prefs ->
                    prefs.putInt(KEY_REJECTION_COUNT_RECORD_AUDIO_PERMISSION, value)
                    prefs.apply()
                }
        }

    companion object {
        private const val CALL_ONBOARDING_DISPLAYED = "call_onboarding_displayed"
        private const val KEY_REJECTION_COUNT_RECORD_AUDIO_PERMISSION = "record_audio_permission_rejection_count"
        const val KEY_REJECTION_COUNT_POST_NOTIFICATIONS_PERMISSION = "post_notifications_permission_rejection_count"
    }
}
