/*
 * Derives fixed layout values for an ad from its optional type. Height, minimum width and
 * background color ignore the type, while a null or unlisted type falls to the else branches.
 */
package com.sollatra.torq_android_shared.widget.ads

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary

class AdsStyle(val adType: AdsType?) {
    fun getBackgroundColor(): ColorDictionary = ColorDictionary.BACKGROUND_DISABLED

    /**
     * A null adType also yields the TRANSPARENT token.
     */
    fun getBackgroundToken(): String = when (adType) {
        AdsType.UNMISSABLE -> "branddefault"
        AdsType.BODY_DRIVER -> "transparent"
        else -> ColorDictionary.TRANSPARENT.token
    }
    fun getHeight() =  200f

    fun getCornerRadius(): Float = when (adType) {
        AdsType.UNMISSABLE -> 12.0f
        else -> 0.0f
    }

    fun getVerticalPadding(): Float =  when(adType) {
        AdsType.IN_PAGE -> 12f
        AdsType.UNMISSABLE -> 8f
        AdsType.BODY_DRIVER -> 12f
        else -> 0f
    }

    fun getMinWidth(): Float = 150.0f
}
