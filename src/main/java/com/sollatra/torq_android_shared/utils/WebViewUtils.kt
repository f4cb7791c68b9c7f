package com.sollatra.torq_android_shared.utils

import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.ui.graphics.toArgb
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

/**
 * Applies dark rendering to [WebView] content.
 *
 * In dark mode the canvas background colour is applied first. Dark rendering is then
 * toggled where the WebView supports it. The approach adapts based on API level:
 * - **API 33+** uses algorithmic darkening
 * - **API < 33** uses force dark
 *
 * @param isDarkMode true to enable dark rendering, false to disable it
 */
@Suppress("DEPRECATION")
internal fun WebView.applyDarkMode(isDarkMode: Boolean) {

    // The background is only set when dark mode is on; passing false leaves whatever colour was
    // set before.
    if (isDarkMode) {
        setBackgroundColor(
            context.resolveThemeColor(
                ColorDictionary.TRANSPARENT.getColor(ColorBackgrounds.CANVAS).toArgb()
            )
        )
    }

    // Toggle forced dark mode if available
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // If this check fails, the setting is not touched and the WebView keeps its current
        // darkening state.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, isDarkMode)
        }
    } else {
        // The FORCE_DARK_ON and FORCE_DARK_OFF constants used below API 33 are deprecated, hence
        // the suppression on this function.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(
                settings,
                if (isDarkMode) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF
            )
        }
    }
}
