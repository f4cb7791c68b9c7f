package preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import au.com.sollatra.basemodule.BaseFragment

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

/**
 * Marks whether this screen waits on a sign-in: true opens the sign-in screen (its answer comes to
 * onLoginActivityResult), false drops the request still pending (BaseFragment.clearLoginRequest).
 */
fun BaseFragment.setPendingLogin(pending: Boolean) {
    if (pending) navigateToLogin() else clearLoginRequest()
}
