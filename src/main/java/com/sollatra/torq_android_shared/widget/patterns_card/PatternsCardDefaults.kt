package com.sollatra.torq_android_shared.widget.patterns_card

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.translate.DirectionTranslate
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData

/**
 * Shared default values and configuration functions for Patterns Cards
 */
class PatternsCardDefaults {

    // Default sizing
    val unitScale = 1f

    // Default colors
    val borderMutedToken = ColorDictionary.BORDER_MUTED.token
    /**
     * Uses the same token as borderMutedToken.
     */
    val dividerToken = ColorDictionary.BORDER_MUTED.token

    val maxWidth = 600f
    val cornerRadius = 12f

    /**
     * Width of an image component, or 200 when it is not an image or has no width
     */
    fun getImageWidthOrDefault(typeBase: TQTypeBase?): Int {
        // Both a null argument and an image with a null width give 200.
        return (typeBase as? TQImageViewData)?.width ?: 200
    }

    /**
     * Makes an image fill its width for horizontal directions and its height otherwise
     */
    fun applyImageDirection(direction: String?, typeBase: TQTypeBase): TQTypeBase {
        if (typeBase is TQImageViewData) {
            // A null direction is looked up as an empty string. Any result other than the two
            // horizontal ones sets fillHeight.
            when (DirectionTranslate.fromValue(direction ?: "")) {
                DirectionTranslate.HORIZONTAL_REVERSED,
                DirectionTranslate.HORIZONTAL -> typeBase.fillWidth = true
                else -> typeBase.fillHeight = true
            }
        }
        // The argument is changed in place and the same instance is returned. Non-images come back
        // untouched.
        return typeBase
    }

    /**
     * Parse percentage string to float value
     */
    fun parsePercent(percent: String?): Float {
        return if (!percent.isNullOrEmpty()) {
            // A non-numeric string throws NumberFormatException. "50" gives 50f, not 0.5f.
            percent.toFloat()
        } else {
            1f
        }
    }

    /**
     * Whether the component is a stack with the muted background
     */
    fun isBackgroundMuted(tqTypeBase: TQTypeBase?): Boolean {
        // A null argument or any non-stack gives false. The background must equal the string
        // exactly.
        return when (tqTypeBase) {
            is TQStackViewData -> tqTypeBase.background == "background-muted"
            else -> false
        }
    }
}
