/*
 * Supplies fixed float sizes and radii for skeleton placeholders, chosen by SkeletonVariant or
 * SizeTranslate, plus one fixed string. The class holds no state, and each getter builds its value
 * from constants on every call, so the getters can be called in any order. The size-based getters
 * return a bare float, a Pair or a Triple, and the members of a Pair or Triple are told apart only
 * by position. Every size-based getter gives null the same value as MEDIUM. Extension properties
 * at the end expose the parameterless getters as properties.
 */
package app.skeleton

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.skeleton.SkeletonVariant
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SkeletonDimens

{

    fun getBackgroundDisabled(): String = "backgrounddisabled"

    // A null or unlisted variant falls to the else branch, so getCornerRadius(null) returns 8f.
    fun getCornerRadius(skeletonVariant: SkeletonVariant?) = when(skeletonVariant){
        // 9999f is far above every width and height in this class (the largest is 256f), so a
        // CIRCLE radius always exceeds them.
        SkeletonVariant.CIRCLE -> 9999f
        SkeletonVariant.LINE,
        SkeletonVariant.MULTI_LINE,
        SkeletonVariant.ITEM -> 6f
        SkeletonVariant.PILL -> 30f
        else -> 8f
    }

    fun getDefaultSpacing() = Triple(
        first = 0f,
        second = 8f,
        third = 6f
    )

    // A missing or unknown size falls back to the medium values
    fun getIconSize(size: SizeTranslate?) = when(size){
        SizeTranslate.SMALL -> 24f
        SizeTranslate.MEDIUM -> 40f
        SizeTranslate.LARGE -> 80f
        else -> 40f
    }

    fun getSpacing(size: SizeTranslate?) = 8f


    // The middle value is 256f for every size, equal to getMaxWidth(); null gives the MEDIUM
    // triple (24, 256, 16).
    fun getBoxSizes(size: SizeTranslate?) = when(size){
        SizeTranslate.SMALL -> Triple(first = 20f, second = 256f, third = 12f)
        SizeTranslate.MEDIUM -> Triple(first = 24f, second = 256f, third = 16f)
        SizeTranslate.LARGE -> Triple(first = 32f, second = 256f, third = 20f)
        else -> Triple(first = 24f, second = 256f, third = 16f)
    }



    // Only SMALL gets 4f; MEDIUM, LARGE and null all get 6f.
    fun getBorderWidth(size: SizeTranslate?) = when(size){
        SizeTranslate.SMALL -> 4f
        else -> 6f
    }

    // Each second value matches the third value of getBoxSizes for the same size: SMALL 12f,
    // MEDIUM 16f, LARGE 20f.
    fun getImageSizes(size: SizeTranslate?) = when(size){
        SizeTranslate.SMALL -> Pair(first = 256f, second = 12f)
        SizeTranslate.MEDIUM -> Pair(first = 256f, second = 16f)
        SizeTranslate.LARGE -> Pair(first = 256f, second = 20f)
        else -> Pair(first = 256f, second = 16f)
    }

    fun getButtonSizes(size: SizeTranslate?) = when(size){
        SizeTranslate.SMALL -> Pair(first = 64f, second = 24f)
        SizeTranslate.MEDIUM -> Pair(first = 80f, second = 32f)
        SizeTranslate.LARGE -> Pair(first = 96f, second = 40f)
        else -> Pair(first = 80f, second = 32f)
    }

    fun getCardSizes(size: SizeTranslate?) = when(size){
        SizeTranslate.SMALL -> Pair(first = 80f, second = 40f)
        SizeTranslate.MEDIUM -> Pair(first = 96f, second = 48f)
        SizeTranslate.LARGE -> Pair(first = 128f, second = 56f)
        else -> Pair(first = 96f, second = 48f)
    }

    // Each second value matches the first value of getBoxSizes for the same size: 20f, 24f, 32f.
    fun getThumbnailSizes(size: SizeTranslate?) = when(size){
        SizeTranslate.SMALL -> Pair(first = 256f, second = 20f)
        SizeTranslate.MEDIUM -> Pair(first = 256f, second = 24f)
        SizeTranslate.LARGE -> Pair(first = 256f, second = 32f)
        else -> Pair(first = 256f, second = 24f)
    }

    fun getHeaderHeight() = 48f

    fun getMaxWidth() = 256f

    fun getLineHeight() = 12f

    fun getTitleHeight() = 32f

    fun getLargeRadius() = 128f

}

// The skeleton components read these values as properties (viewModel.maxWidth); a Kotlin class's
// getX() functions give no such properties, so these forward to them.
val SkeletonDimens.backgroundDisabled get() = getBackgroundDisabled()
/**
 * Each read calls getDefaultSpacing and builds a new Triple.
 */
val SkeletonDimens.defaultSpacing get() = getDefaultSpacing()
val SkeletonDimens.headerHeight get() = getHeaderHeight()
val SkeletonDimens.maxWidth get() = getMaxWidth()
val SkeletonDimens.lineHeight get() = getLineHeight()
val SkeletonDimens.titleHeight get() = getTitleHeight()
val SkeletonDimens.largeRadius get() = getLargeRadius()
