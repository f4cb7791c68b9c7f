package com.sollatra.au.globalmembershipmodule.ui.profile

import android.webkit.WebSettings
import androidx.webkit.WebSettingsCompat
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host has no WebView package: androidx.webkit finds none of its features in one, and throws when a screen sets
 * the darkening that the framework (API 33+) reports supported. Here the page's darkening is left as it is.
 */
@Implements(WebSettingsCompat::class)
class ShadowWebSettingsCompat {
    companion object {
        @JvmStatic
        @Implementation
        fun setAlgorithmicDarkeningAllowed(settings: WebSettings, allow: Boolean) = Unit
    }
}
