/*
 * Converts between dp and px with system display metrics, measures the screen in dp and derives
 * drawable aspect ratios. Every Int result is rounded up with ceil.
 */
package com.jalsalin.fuseappsdk.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import kotlin.math.ceil

internal fun Float.dpToPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
}

/**
 * Rounding up means 10 dp at density 2.625, which is 26.25 px, gives 27.
 */
internal fun Int.dpToPxInt(): Int {
    return ceil(this.toFloat().dpToPx()).toInt()
}

/**
 * This uses float division, so a zero intrinsic height yields Infinity or NaN rather than
 * throwing.
 */
internal fun Drawable.getDrawableAspectRatio(): Float = intrinsicWidth.toFloat() / intrinsicHeight

internal fun Resources.getScreenHeightDp(): Int {
    // For example, 1920 px at density 2.625 is 731.43, which becomes 732 dp.
    return ceil(displayMetrics.heightPixels / displayMetrics.density).toInt()
}

internal fun Resources.getScreenWidthDp(): Int {
    return ceil(displayMetrics.widthPixels / displayMetrics.density).toInt()
}

internal fun Float.pxToDp(): Float {
    return this / Resources.getSystem().displayMetrics.density
}

internal fun Int.pxToDpInt(): Int {
    return ceil(this.toFloat().pxToDp()).toInt()
}

/**
 * The conversions above for callers that name them through the object.
 */
internal object DisplayUtils {
    fun dpToPxInt(dp: Int): Int = dp.dpToPxInt()
    fun pxToDpInt(px: Int): Int = px.pxToDpInt()
    fun getScreenHeightDp(resources: Resources): Int = resources.getScreenHeightDp()
    fun getScreenWidthDp(resources: Resources): Int = resources.getScreenWidthDp()
}
