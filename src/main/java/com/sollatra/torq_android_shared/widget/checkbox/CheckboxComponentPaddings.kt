package com.sollatra.torq_android_shared.widget.checkbox

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate

/**
 * Tokens of the checkbox widget: box size, corner radius and label by size, box colours by state
 * and checked flag. A checked box is filled with the accent; an unchecked one is outlined.
 */
class ComponentPaddings {

    fun boxSize(size: SizeTranslate): Float = when (size) {
        SizeTranslate.LARGE -> 28f
        SizeTranslate.MEDIUM -> 24f
        else -> 20f
    }

    fun cornerRadius(size: SizeTranslate): Float = when (size) {
        SizeTranslate.LARGE -> 6f
        else -> 4f
    }

    fun borderWidth(): Float = 2f

    /** Gap between the box and its label. */
    fun spacing(): Float = 8f

    fun backgroundColor(state: ComponentState, checked: Boolean): String = when {
        state == ComponentState.DISABLED -> "backgrounddisabled"
        checked -> "accentdefault"
        else -> "backgroundcanvas"
    }

    fun borderColor(state: ComponentState, checked: Boolean): String = when {
        state == ComponentState.DISABLED -> "borderdisabled"
        state == ComponentState.ERROR -> "foregrounderrordefault"
        checked -> "accentdefault"
        else -> "borderstrong"
    }

    /** The tick always fits the box at the smallest icon size, whatever the state. */
    fun iconSize(state: ComponentState, checked: Boolean): SizeTranslate = SizeTranslate.EXTRA_SMALL

    fun labelColor(): String = "foregrounddefault"

    /** The label sits level with the box: a small top padding on the larger sizes only. */
    fun labelPadding(size: SizeTranslate): ComponentSpacing = when (size) {
        SizeTranslate.LARGE -> ComponentSpacing.Padding(0f, top = 2f)
        else -> ComponentSpacing.Padding(0f)
    }

    fun labelTypography(size: SizeTranslate): TypographyStyle = when (size) {
        SizeTranslate.LARGE -> TypographyDictionary.BODY_PROMINENT.getTypographyStyle()
        else -> TypographyDictionary.BODY_DEFAULT.getTypographyStyle()
    }
}
