/*
 * Maps an accordion's size key, icon variant and component state to fixed dimensions, colour token
 * strings, typography styles and open/close motion values for the rendering code to read. The
 * size-based getters resolve `sizeKey` through `SizeTranslate.fromValue` first, and their `size`
 * argument is only the `orDefault` fallback. `getVariantIconSize` is the exception: it reads only
 * its argument. Apart from `sizeKey`, the class keeps no state, so each getter works out its value
 * again on every call.
 */
package accordion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

import app.design.tokens.TypographyStyle
import app.theme4.TypographyLabel13Medium
import app.theme4.TypographyRoboto15Medium
import app.theme4.TypographyRoboto20Medium
import app.theme4.TypographySubheadline

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.accordion.AccordionMotionConfig
import com.sollatra.torq_android_shared.widget.icons.IconsVariant
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Its only field is `sizeKey`, which is fixed at construction.
 */
@Instrumented
class AccordionStyle(
    private val sizeKey: String?
) {
    // An expanded item takes the CLOSE motion, a collapsed one the OPEN motion.
    private fun findMotionConfig(isExpanded: Boolean) =
        AccordionMotionConfig.entries.firstOrNull {
            // No matching entry gives null, which `getShape` and `getDurationMillis` then replace
            // with their defaults.
            if (isExpanded) it == AccordionMotionConfig.CLOSE else it == AccordionMotionConfig.OPEN
        }?.config

    /**
     * Falls back to FastOutSlowInEasing when no motion entry matches the expanded state.
     */
    fun getShape(isExpanded: Boolean): Easing {
        return findMotionConfig(isExpanded)?.second.orDefault(FastOutSlowInEasing)
    }

    fun getDurationMillis(isExpanded: Boolean): Int {
        // Takes the first element of the matched config pair, e.g. `isExpanded = true` reads
        // CLOSE's duration, and gives 0 when no entry matches.
        return findMotionConfig(isExpanded)?.first.orDefault(0)
    }

    fun getDisabledBackgroundToken(): String {
        return ColorDictionary.BACKGROUND_DISABLED.token
    }

    fun getIconColorToken(variant: IconsVariant): String {
        // There is no else branch here, so a new `IconsVariant` entry needs its own token before
        // this compiles.
        return when (variant) {
            IconsVariant.NORMAL -> "foregroundsubtle"
            IconsVariant.BADGE_NEUTRAL -> "foregrounddefault"
            IconsVariant.BADGE -> "accentverystrong"
        }
    }

    /**
     * Ignores `sizeKey`, so the caller's `size` alone decides the result, e.g. NORMAL with LARGE
     * or null falls to else and gives 24f.
     */
    fun getVariantIconSize(
        size: SizeTranslate?,
        variant: IconsVariant
    ): Float {
        return when (variant) {
            IconsVariant.NORMAL -> when (size) {
                SizeTranslate.SMALL -> 16f
                SizeTranslate.MEDIUM -> 24f
                SizeTranslate.EXTRA_SMALL -> 12f
                else -> 24f
            }

            // For badges only SMALL shrinks to 16f, so EXTRA_SMALL gives 24f here.
            IconsVariant.BADGE_NEUTRAL,
            IconsVariant.BADGE -> when (size) {
                SizeTranslate.SMALL -> 16f
                else -> 24f
            }
        }
    }

    fun getIconGap(size: SizeTranslate? = SizeTranslate.SMALL): Float {
        // A resolvable `sizeKey` wins over the argument, e.g. a key that maps to LARGE gives 4f
        // even when SMALL is passed.
        return when (SizeTranslate.fromValue(sizeKey).orDefault(size)) {
            SizeTranslate.SMALL -> 3f
            SizeTranslate.MEDIUM -> 3f
            SizeTranslate.LARGE -> 4f
            SizeTranslate.EXTRA_LARGE -> 6f
            else -> 3f
        }
    }

    fun getGap(): Float {
        return 8f
    }

    fun getInnerSpacing(): Float {
        return 8f
    }

    fun getStrokeWidth(): Float {
        return 1f
    }

    /**
     * Sizes come in pairs: SMALL and MEDIUM give 16f, LARGE and EXTRA_LARGE give 24f.
     */
    fun getIconSize(size: SizeTranslate? = SizeTranslate.SMALL): Float {
        return when (SizeTranslate.fromValue(sizeKey).orDefault(size)) {
            SizeTranslate.SMALL -> 16f
            SizeTranslate.MEDIUM -> 16f
            SizeTranslate.LARGE -> 24f
            SizeTranslate.EXTRA_LARGE -> 24f
            else -> 16f
        }
    }

    fun getChevronSize(size: SizeTranslate? = SizeTranslate.SMALL): Float {
        return when (SizeTranslate.fromValue(sizeKey).orDefault(size)) {
            SizeTranslate.SMALL -> 20f
            SizeTranslate.MEDIUM -> 24f
            SizeTranslate.LARGE -> 32f
            SizeTranslate.EXTRA_LARGE -> 40f
            else -> 20f
        }
    }

    /**
     * Despite the name, this returns a typography style chosen by the resolved size, not an
     * animation easing.
     */
    fun getEasing(size: SizeTranslate?): TypographyStyle {
        return when (SizeTranslate.fromValue(sizeKey).orDefault(size)) {
            SizeTranslate.SMALL -> TypographyLabel13Medium.style
            SizeTranslate.MEDIUM -> TypographyRoboto15Medium.style
            SizeTranslate.LARGE -> TypographySubheadline.style
            SizeTranslate.EXTRA_LARGE -> TypographyRoboto20Medium.style
            else -> TypographyLabel13Medium.style
        }
    }

    fun getTextColorToken(color: ComponentState? = ComponentState.ENABLED): String {
        // A null state, or any state besides the three listed, gets the enabled colour.
        return when (color) {
            ComponentState.ENABLED -> "foregroundemphasis"
            ComponentState.DISABLED -> "foregrounddisabled"
            ComponentState.HOVER -> "branddefault"
            else -> "foregroundemphasis"
        }
    }

    fun getHorizontalPadding(
        size: SizeTranslate? = SizeTranslate.SMALL,
        noPadX: Boolean? = false
    ): Float {
        // A null `noPadX` counts as false, and every size branch gives 8f, so only `noPadX`
        // changes the result.
        return if (noPadX == true) 0f
        else when (SizeTranslate.fromValue(sizeKey).orDefault(size)) {
            SizeTranslate.SMALL -> 8f
            SizeTranslate.MEDIUM -> 8f
            SizeTranslate.LARGE -> 8f
            SizeTranslate.EXTRA_LARGE -> 8f
            else -> 8f
        }
    }

    fun getContentPadding(): ComponentSpacing.Padding {
        return ComponentSpacing.Padding(16f, 16f, 18f, 18f)
    }

    /** The chevron takes the colour of a plain icon. */
    fun getChevronColorToken(): String = getIconColorToken(IconsVariant.NORMAL)

    /** The space under an open item's children. */
    fun getBottomPadding(): Float = getGap()

    /** The corner radius of the open item's content box. */
    fun getCornerRadius(): Float = 4f
}
