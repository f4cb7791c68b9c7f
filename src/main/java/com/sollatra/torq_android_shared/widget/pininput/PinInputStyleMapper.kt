/*
 * Maps a pin input's size string and visual state to design-token keys, heights, typography styles
 * and opacity. resolveStateWithCompletion folds the variant, error reference, focus and pin
 * completion into one ComponentState via resolveComponentState. The colour and opacity getters
 * then take that state. The size getters go through SizeTranslate.fromValue, and any size they do
 * not list falls back to the small value. The class keeps no state, so its calls can run in any
 * order.
 */
package com.sollatra.torq_android_shared.widget.pininput

import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.floatForBrand
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import app.design.tokens.TypographyStyle
import app.theme4.BodyTypography
import designtokens.DisabledStateOpacity
import app.theme4.DisplayTypography
import designtokens.EnabledStateOpacity
import designtokens.ErrorFocusStateOpacity
import designtokens.ErrorStateOpacity
import designtokens.FocusStateOpacity
import designtokens.HoverStateOpacity
import designtokens.ReadOnlyStateOpacity
import app.theme4.SubtitleTypography2
import designtokens.SuccessFocusStateOpacity
import designtokens.SuccessStateOpacity

class PinInputStyleMapper {

    companion object {
        // Size-based constants
        private const val SMALL_HEIGHT = 58f
        private const val MEDIUM_HEIGHT = 82f
        private const val LARGE_HEIGHT = 109f

        private const val SMALL_MIN_HEIGHT = 45f
        private const val MEDIUM_MIN_HEIGHT = 70f
        private const val LARGE_MIN_HEIGHT = 90f

        /**
         * Colour tokens are lowercase string keys; the error and success border keys reuse the
         * foreground colour keys.
         */
        private const val BACKGROUND_CANVAS = "backgroundcanvas"
        private const val BACKGROUND_DISABLED = "backgrounddisabled"
        private const val BORDER_DEFAULT = "borderdefault"
        private const val BORDER_STRONG = "borderstrong"
        private const val BORDER_DISABLED = "borderdisabled"
        private const val FOREGROUND_DEFAULT = "foregrounddefault"
        private const val FOREGROUND_DISABLED = "foregrounddisabled"
        private const val FOREGROUND_EMPHASIS = "foregroundemphasis"
        private const val FOREGROUND_ERROR = "foregrounderrordefault"
        private const val FOREGROUND_SUCCESS = "foregroundsuccessdefault"
        private const val BRAND_DEFAULT = "branddefault"
    }

    /**
     * Medium and large use heading tokens, while small and any unlisted size use BODY_PROMINENT.
     */
    fun getTypographyTokenForSize(size: String?): String {
        return when (SizeTranslate.fromValue(size)) {
            SizeTranslate.SMALL -> TypographyDictionary.BODY_PROMINENT.token
            SizeTranslate.MEDIUM -> TypographyDictionary.HEADING_LARGE.token
            SizeTranslate.LARGE -> TypographyDictionary.HEADING_2X_LARGE.token
            else -> TypographyDictionary.BODY_PROMINENT.token
        }
    }

    /**
     * Only DISABLED and HOVER change the colour; SUCCESS, SUCCESS_FOCUS, READ_ONLY and null fall
     * to the else branch and get the default.
     */
    fun getForegroundToken(state: ComponentState?): String {
        return when (state) {
            ComponentState.ENABLED, ComponentState.FOCUS, ComponentState.ERROR, ComponentState.ERROR_FOCUS -> FOREGROUND_DEFAULT
            ComponentState.DISABLED -> FOREGROUND_DISABLED
            ComponentState.ACTIVE -> FOREGROUND_DEFAULT
            ComponentState.HOVER -> FOREGROUND_EMPHASIS
            else -> FOREGROUND_DEFAULT
        }
    }

    /**
     * Error and success states, focused or not, share one border key each; FOCUS alone takes the
     * brand colour.
     */
    fun getBorderToken(state: ComponentState?): String {
        return when (state) {
            ComponentState.ENABLED -> BORDER_DEFAULT
            ComponentState.FOCUS -> BRAND_DEFAULT
            ComponentState.ERROR, ComponentState.ERROR_FOCUS -> FOREGROUND_ERROR
            ComponentState.SUCCESS, ComponentState.SUCCESS_FOCUS -> FOREGROUND_SUCCESS
            ComponentState.DISABLED -> BORDER_DISABLED
            ComponentState.READ_ONLY -> BORDER_DISABLED
            ComponentState.HOVER -> BORDER_STRONG
            else -> BORDER_DEFAULT
        }
    }

    /**
     * Only READ_ONLY gets the disabled background; DISABLED keeps the canvas like every other
     * state.
     */
    fun getBackgroundToken(state: ComponentState?): String {
        return when (state) {
            ComponentState.ENABLED, ComponentState.FOCUS, ComponentState.ERROR, ComponentState.ERROR_FOCUS -> BACKGROUND_CANVAS
            ComponentState.DISABLED -> BACKGROUND_CANVAS
            ComponentState.READ_ONLY -> BACKGROUND_DISABLED
            ComponentState.HOVER -> BACKGROUND_CANVAS
            else -> BACKGROUND_CANVAS
        }
    }

    /**
     * Each state selects a per-brand opacity table, and floatForBrand reduces it to one Float;
     * ACTIVE and null use the enabled table.
     */
    fun getStateOpacity(state: ComponentState?): Float {
        val opacityByBrand = when (state) {
            ComponentState.DISABLED -> DisabledStateOpacity.brandValues
            ComponentState.ENABLED -> EnabledStateOpacity.brandValues
            ComponentState.ERROR -> ErrorStateOpacity.brandValues
            ComponentState.ERROR_FOCUS -> ErrorFocusStateOpacity.brandValues
            ComponentState.FOCUS -> FocusStateOpacity.brandValues
            ComponentState.HOVER -> HoverStateOpacity.brandValues
            ComponentState.READ_ONLY -> ReadOnlyStateOpacity.brandValues
            ComponentState.SUCCESS -> SuccessStateOpacity.brandValues
            ComponentState.SUCCESS_FOCUS -> SuccessFocusStateOpacity.brandValues
            else -> EnabledStateOpacity.brandValues
        }
        return opacityByBrand.floatForBrand()
    }

    /**
     * Branches are checked top-down, so a non-empty errorsRef beats every variant, DISABLED and
     * READ_ONLY included. For example, DISABLED with errorsRef "x" while focused gives
     * ERROR_FOCUS. The ERROR variant alone does not yield an error state; without errorsRef it
     * resolves to FOCUS or ENABLED.
     */
    fun resolveComponentState(variant: TQPinInputVariant?, errorsRef: String?, isFocused: Boolean): ComponentState {
        return when {
            !errorsRef.isNullOrEmpty() && isFocused -> ComponentState.ERROR_FOCUS
            !errorsRef.isNullOrEmpty() -> ComponentState.ERROR
            variant == TQPinInputVariant.SUCCESS && isFocused -> ComponentState.SUCCESS_FOCUS
            variant == TQPinInputVariant.SUCCESS -> ComponentState.SUCCESS
            variant == TQPinInputVariant.DISABLED -> ComponentState.DISABLED
            variant == TQPinInputVariant.READ_ONLY -> ComponentState.READ_ONLY
            isFocused -> ComponentState.FOCUS
            else -> ComponentState.ENABLED
        }
    }

    /**
     * Example: ENABLED, errorsRef null, focused, pin complete becomes SUCCESS, which resolves to
     * SUCCESS_FOCUS. With a non-empty errorsRef the variant is left as is, and the error branches
     * win in resolveComponentState anyway.
     */
    fun resolveStateWithCompletion(variant: TQPinInputVariant?, errorsRef: String?, isFocused: Boolean, isPinComplete: Boolean): ComponentState {
        // Handle pin completion by overriding variant when pin is complete and no errors
        val effectiveVariant = when {
            // DISABLED and READ_ONLY are checked first so that a complete pin never turns them
            // into SUCCESS.
            variant == TQPinInputVariant.DISABLED -> variant
            variant == TQPinInputVariant.READ_ONLY -> variant
            errorsRef.isNullOrEmpty() && isPinComplete -> TQPinInputVariant.SUCCESS
            else -> variant
        }

        return resolveComponentState(effectiveVariant, errorsRef, isFocused)
    }

    /**
     * Only small gets the normal weight; every other or unknown size gets semi-bold. In each case
     * the first entry of the weight token is used.
     */
    fun getFontWeightForSize(size: String?): String {
        return when (SizeTranslate.fromValue(size)) {
            SizeTranslate.SMALL -> WeightDictionary.NORMAL.token.first()
            else -> WeightDictionary.SEMI_BOLD.token.first()
        }
    }

    fun getHeightForSize(size: String?): Float {
        return when (SizeTranslate.fromValue(size)) {
            SizeTranslate.SMALL -> SMALL_HEIGHT
            SizeTranslate.MEDIUM -> MEDIUM_HEIGHT
            SizeTranslate.LARGE -> LARGE_HEIGHT
            else -> SMALL_HEIGHT
        }
    }

    fun getMinimumHeightForSize(size: String?): Float {
        return when (SizeTranslate.fromValue(size)) {
            SizeTranslate.SMALL -> SMALL_MIN_HEIGHT
            SizeTranslate.MEDIUM -> MEDIUM_MIN_HEIGHT
            SizeTranslate.LARGE -> LARGE_MIN_HEIGHT
            else -> SMALL_MIN_HEIGHT
        }
    }

    /**
     * Returns a typography style object by size, and unlisted sizes fall back to the body styles.
     */
    fun getShapeForSize(size: String?): TypographyStyle {
        return when (SizeTranslate.fromValue(size)) {
            SizeTranslate.SMALL -> BodyTypography.styles
            SizeTranslate.MEDIUM -> SubtitleTypography2.styles
            SizeTranslate.LARGE -> DisplayTypography.styles
            else -> BodyTypography.styles
        }
    }
}
