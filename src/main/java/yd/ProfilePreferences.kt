package yd

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import environment.AppPreferences

private const val OFFLINE_PROFILE_EDIT = "offline_profile_edit"
private const val USER_FIRST_NAME = "user_first_name"

/** The app's default shared preferences. */
fun Fragment.sharedPreferences(): SharedPreferences = AppPreferences(requireContext()).preferences

/** Drops the profile edit kept on the device while offline, once the server has saved it. */
fun clearOfflineProfileEdit(preferences: SharedPreferences) {
    preferences.edit { remove(OFFLINE_PROFILE_EDIT) }
}

/** Keeps the member's first name as last saved. */
fun saveUserFirstName(preferences: SharedPreferences, firstName: String) {
    preferences.edit { putString(USER_FIRST_NAME, firstName) }
}
