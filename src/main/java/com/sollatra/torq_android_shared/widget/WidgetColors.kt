package com.sollatra.torq_android_shared.widget

import androidx.compose.ui.graphics.Color
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.CustomColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor as dictionaryColor
import com.sollatra.torq_android_shared.utils.dictionary.getColorByToken
import com.sollatra.torq_android_shared.utils.dictionary.getCustomColor as dictionaryCustomColor

/*
 * Colour lookups of the widgets: a design token resolved for the background the widget sits on
 * (canvas, surface, ...), in the current theme.
 */

fun getColor(
    colorValue: ColorDictionary,
    colorBackgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS
): Color = colorValue.dictionaryColor(colorBackgrounds ?: ColorBackgrounds.CANVAS)

fun getCustomColor(
    colorValue: CustomColorDictionary,
    colorBackgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS
): Color = colorValue.dictionaryCustomColor(colorBackgrounds ?: ColorBackgrounds.CANVAS)

/**
 * A token string such as "foregrounddefault"; an unknown or null token gives defValue. A null
 * background counts as the canvas.
 */
fun String?.getStringColor(
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    defValue: Color = Color.Unspecified
): Color = getColorByToken(backgrounds ?: ColorBackgrounds.CANVAS, defValue)

fun getStringColor(
    token: String?,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS
): Color = token.getStringColor(backgrounds)
