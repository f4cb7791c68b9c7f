/*
 * Maps a notification item's read and selection state to design tokens for spacing, size, weight,
 * typography and colour. Only an isRead of exactly false picks the emphasised token. Both true and
 * null fall to the plain token, so each read-based getter turns three inputs into two outputs.
 */
package com.sollatra.torq_android_shared.widget.notificationList

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SizeDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object NotificationItemStyles {

    // Spacings
    val extraSmallSpace = SpaceDictionary.XS2
    val largeSpace = SpaceDictionary.LG

    // Sizes
    val mediumSize = SizeDictionary.MD

    // Text Weights
    fun getTitleWeight(isRead: Boolean?): WeightDictionary =
        if (isRead == false) WeightDictionary.BOLD else WeightDictionary.NORMAL

    /**
     * This follows the title's rule: null gives NORMAL and only false gives SEMI_BOLD, one step
     * lighter than the title's BOLD.
     */
    fun getSubtextWeight(isRead: Boolean?): WeightDictionary =
        if (isRead == false) WeightDictionary.SEMI_BOLD else WeightDictionary.NORMAL

    // Typography
    fun getTitleTypography(isRead: Boolean?): TypographyDictionary =
        if (isRead == false) TypographyDictionary.BODY_DEFAULT_EXTRA_STRONG
        else TypographyDictionary.BODY_DEFAULT

    fun getSubtextTypography(isRead: Boolean?): TypographyDictionary =
        if (isRead == false) TypographyDictionary.BODY_SUBTEXT_STRONG
        else TypographyDictionary.BODY_SUBTEXT

    /**
     * An unread item gets ACCENT_DEFAULT, while read or unknown items get FOREGROUND_EXTRA_SUBTLE.
     */
    fun getAccentColor(isRead: Boolean?): ColorDictionary =
        if (isRead == false) ColorDictionary.ACCENT_DEFAULT
        else ColorDictionary.FOREGROUND_EXTRA_SUBTLE

    // Text Colors
    val strongForegroundColor: ColorDictionary
        get() = ColorDictionary.FOREGROUND_STRONG
    /**
     * Unlike strongForegroundColor, which is a getter, this is a stored value, and both resolve to
     * a fixed token.
     */
    val disabledForegroundColor = ColorDictionary.FOREGROUND_DISABLED

    // Background Colors
    fun getBackgroundColor(isSelected: Boolean): ColorDictionary =
        if (isSelected) ColorDictionary.BACKGROUND_SURFACE else ColorDictionary.BACKGROUND_CANVAS

    /**
     * This is the same token that getBackgroundColor returns for a selected item.
     */
    val backgroundSurfaceColor: ColorDictionary =
        ColorDictionary.BACKGROUND_SURFACE

    // Typography for disclaimer
    val disclaimerTypography: TypographyDictionary
        get() = TypographyDictionary.BODY_DISCLAIMER
}
