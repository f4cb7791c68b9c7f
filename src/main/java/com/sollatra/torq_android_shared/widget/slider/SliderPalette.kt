package com.sollatra.torq_android_shared.widget.slider

import app.design.tokens.BoxShadowStyle
import app.design.tokens.TypographyStyle
import app.theme4.TypographyCaption
import app.theme4.TypographyLabel
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentState

/**
 * Design values of the slider: the gap above it, the value line's label and value styles, the
 * step label, the round thumb (size, border, shadow, fill while held or idle), the track and its
 * step ticks.
 */
class SliderPalette {
    val spacing: Float = 8f

    val labelTypography: TypographyStyle = TypographyLabel.style
    val labelColor: String = ColorDictionary.FOREGROUND_SUBTLE.token
    val valueTypography: TypographyStyle = TypographyLabel.style
    val valueColor: String = ColorDictionary.FOREGROUND_DEFAULT.token
    val stepLabelTypography: TypographyStyle = TypographyCaption.style
    val stepLabelColor: String = ColorDictionary.FOREGROUND_DEFAULT.token

    val thumbSize: Float = 24f
    val thumbBorderWidth: Float = 2f
    val thumbShadow: BoxShadowStyle? = BoxShadowStyle(color = null, opacity = 0.2f, radius = 2f, x = 0f, y = 1f)

    fun thumbBorderColor(): String = ColorDictionary.ACCENT_DEFAULT.token

    /** The thumb's fill: the accent while it is held, the canvas otherwise. */
    fun thumbColor(state: ComponentState): String =
        if (state == ComponentState.ACTIVE) ColorDictionary.ACCENT_DEFAULT.token else ColorDictionary.BACKGROUND_CANVAS.token

    val trackHeight: Float = 4f
    val isRoundedTrack: Boolean = true
    val tickSize: Float = 4f

    /** The track's colour: the accent on the chosen part, the default border elsewhere. */
    fun trackColor(active: Boolean): String =
        if (active) ColorDictionary.ACCENT_DEFAULT.token else ColorDictionary.BORDER_DEFAULT.token
}
