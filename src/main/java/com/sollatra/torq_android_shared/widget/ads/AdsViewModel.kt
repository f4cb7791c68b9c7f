package com.sollatra.torq_android_shared.widget.ads

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary

/**
 * The look of an ad slot of one type as TQAdsWidget draws it, read from the type's AdsStyle:
 * the slot background token, the placeholder logo's tint and minimum size, and the paddings.
 */
class AdsViewModel(adsType: AdsType?) {
    private val style = AdsStyle(adsType)
    val backgroundColor: String = style.getBackgroundToken()
    val logoColor: ColorDictionary = style.getBackgroundColor()
    val logoHeight: Float = style.getHeight()
    val logoWidth: Float = style.getMinWidth()
    val verticalPadding: Float = style.getVerticalPadding()
    // AdsStyle gives no horizontal padding: the ad spans the slot's width.
    val horizontalPadding: Float = 0f
}
