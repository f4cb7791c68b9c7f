package com.sollatra.torq_android_shared.widget.button

import app.design.tokens.TypographyStyle
import app.theme4.ButtonCornerRadii
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle
import com.sollatra.torq_android_shared.utils.floatForBrand
import com.sollatra.torq_android_shared.utils.translate.ComponentState

/**
 * Ids of buttons that lay out differently from the rest; any other id has no entry.
 */
enum class ButtonId(val id: String) {
    SHOWROOM_BUTTON("showroomButton");

    companion object {
        /** Exact, case-sensitive match; null or an unknown id gives null. */
        fun from(findValue: String?): ButtonId? = entries.firstOrNull { it.id == findValue }
    }
}

/**
 * Tokens of the button widget by variant: paddings and icon sizes by button size, colour tokens by
 * interaction state and brand level. PRIMARY is filled with the accent, SECONDARY is outlined,
 * TERTIARY is filled with the surface and QUATERNARY is text only.
 */
class ButtonStyle(private val variant: ButtonVariant) {

    fun horizontalPadding(size: ButtonSize?, noPadX: Boolean?): Float {
        if (noPadX == true) return 0f
        return when (size) {
            ButtonSize.SMALL -> 12f
            ButtonSize.LARGE -> 24f
            else -> 16f
        }
    }

    fun verticalPadding(size: ButtonSize?, noPadY: Boolean?): Float {
        if (noPadY == true) return 0f
        return when (size) {
            ButtonSize.SMALL -> 6f
            ButtonSize.LARGE -> 14f
            else -> 10f
        }
    }

    /** Only the outlined SECONDARY variant draws a border. */
    fun borderWidth(): Float = if (variant == ButtonVariant.SECONDARY) 1f else 0f

    /** A button with no padding on either axis has square corners. */
    fun cornerRadius(size: ButtonSize?, noless: Boolean): Float {
        if (noless) return 0f
        return when (size) {
            ButtonSize.SMALL -> ButtonCornerRadii.radii.floatForBrand() * 0.75f
            else -> ButtonCornerRadii.radii.floatForBrand()
        }
    }

    /** Used where a size stands for the button's rounding (map controls). */
    fun width(size: ButtonSize?): Float = cornerRadius(size, false)

    fun iconSize(size: ButtonSize?): Float = when (size) {
        ButtonSize.SMALL -> 16f
        ButtonSize.LARGE -> 24f
        else -> 20f
    }

    fun textType(size: ButtonSize?, alternativeTextStyle: Boolean): TypographyStyle {
        val dictionary = when (size) {
            ButtonSize.SMALL -> if (alternativeTextStyle) TypographyDictionary.BODY_SUBTEXT else TypographyDictionary.BODY_SUBTEXT_STRONG
            ButtonSize.LARGE -> if (alternativeTextStyle) TypographyDictionary.BODY_PROMINENT else TypographyDictionary.BODY_PROMINENT_STRONG
            else -> if (alternativeTextStyle) TypographyDictionary.BODY_DEFAULT else TypographyDictionary.BODY_DEFAULT_STRONG
        }
        return dictionary.getTypographyStyle()
    }

    fun containerColor(state: ComponentState, brandLevel: BrandLevel): String {
        if (state == ComponentState.DISABLED) {
            return if (variant == ButtonVariant.QUATERNARY) "transparent" else "backgrounddisabled"
        }
        return when (variant) {
            ButtonVariant.PRIMARY -> accent(brandLevel)
            ButtonVariant.SECONDARY -> "transparent"
            ButtonVariant.TERTIARY -> "backgroundsurface"
            ButtonVariant.QUATERNARY -> "transparent"
        }
    }

    fun textColor(state: ComponentState, brandLevel: BrandLevel): String {
        if (state == ComponentState.DISABLED) return "foregrounddisabled"
        return when (variant) {
            ButtonVariant.PRIMARY -> if (brandLevel == BrandLevel.SECONDARY) "onaccentsecondarydefault" else "onaccentdefault"
            ButtonVariant.TERTIARY -> "foregroundstrong"
            else -> accent(brandLevel)
        }
    }

    fun iconColor(state: ComponentState, brandLevel: BrandLevel): String = textColor(state, brandLevel)

    fun borderColor(state: ComponentState, brandLevel: BrandLevel): String = when {
        variant != ButtonVariant.SECONDARY -> "transparent"
        state == ComponentState.DISABLED -> "borderdisabled"
        else -> accent(brandLevel)
    }

    private fun accent(brandLevel: BrandLevel): String =
        if (brandLevel == BrandLevel.SECONDARY) "accentsecondarydefault" else "accentdefault"
}
