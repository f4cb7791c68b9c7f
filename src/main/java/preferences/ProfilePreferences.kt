package preferences

import android.content.SharedPreferences
import androidx.core.content.edit

private const val PROFILE_IMAGE_URL = "profile_image_url"
private const val PROFILE_NAME = "profile_name"

/** Keeps the member's profile photo URL (the my-account page's profile section) on the device. */
fun SharedPreferences.saveProfileImageUrl(url: String?) {
    edit { putString(PROFILE_IMAGE_URL, url) }
}

/** Keeps the member's display name (the my-account page's profile section) on the device. */
fun SharedPreferences.saveProfileName(name: String?) {
    edit { putString(PROFILE_NAME, name) }
}
