package au.com.sollatra.basemodule.util

import android.content.res.Resources
import kotlin.math.roundToInt

/** Density-independent pixels to whole pixels, rounded to the nearest pixel. */
fun Int.dpToPxInt(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/** Density-independent pixels to pixels, unrounded (stroke widths, margins). */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/** Null counts as false. */
fun Boolean?.orFalse(): Boolean = this ?: false

/** The screen height in pixels. */
fun getScreenHeightPx(): Int = Resources.getSystem().displayMetrics.heightPixels

/** The screen width in pixels. */
fun getScreenWidthPx(): Int = Resources.getSystem().displayMetrics.widthPixels

/** Density-independent pixels to whole pixels (Int.dpToPxInt with the dp as argument, as sell's BaseButtonView calls it). */
@JvmName("dpToPxIntOf")
fun dpToPxInt(dp: Int): Int = dp.dpToPxInt()
