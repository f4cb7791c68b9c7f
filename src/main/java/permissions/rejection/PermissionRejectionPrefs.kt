/*
 * Persists one integer rejection counter per permission in SharedPreferences, with zero as the
 * default when reading it back.
 */
package permissions.rejection

import android.content.SharedPreferences
import androidx.core.content.edit

class PermissionRejectionPrefs(
    getSharedPreferences: () -> SharedPreferences,
) : PermissionRejectionStore {

    /**
     * The supplier runs once, on the first prefs() call, and not at construction.
     */
    private val sharedPreferences: Lazy<SharedPreferences> = lazy {
        getSharedPreferences.invoke()
    }

    fun prefs(): SharedPreferences {
        return sharedPreferences.value
    }

    /**
     * Reads 0 until a value has been stored.
     */
    override var recordAudioPermissionRejectionCount: Int
        get() = prefs().getInt(RECORD_AUDIO_PERMISSION_REJECTION_COUNT, 0)
        set(value) {
            // edit without commit = true applies the change asynchronously, though reads in this
            // process see the new value at once.
            prefs().edit { putInt(RECORD_AUDIO_PERMISSION_REJECTION_COUNT, value) }
        }

    override var postNotificationsPermissionRejectionCount: Int
        get() = prefs().getInt(POST_NOTIFICATIONS_PERMISSION_REJECTION_COUNT, 0)
        set(value) {
            prefs().edit { putInt(POST_NOTIFICATIONS_PERMISSION_REJECTION_COUNT, value) }
        }

    companion object {
        private const val RECORD_AUDIO_PERMISSION_REJECTION_COUNT =
            "record_audio_permission_rejection_count"
        private const val POST_NOTIFICATIONS_PERMISSION_REJECTION_COUNT =
            "post_notifications_permission_rejection_count"
    }
}
