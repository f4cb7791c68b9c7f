package au.com.sollatra.retailbasemodule.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.widget.ProgressBar

/**
 * Draws a horizontal progress bar as a light track with the progress in [color] over it, both
 * with [radius] px corners; [rounded] also rounds the progress's leading end (else it is cut
 * square where it stops).
 */
fun ProgressBar.horizontalTrackPaddingRadius(color: Int, radius: Int, rounded: Boolean) {
    val track = GradientDrawable().apply {
        cornerRadius = radius.toFloat()
        setColor(Color.argb(TRACK_ALPHA, Color.red(color), Color.green(color), Color.blue(color)))
    }
    val bar = GradientDrawable().apply {
        cornerRadius = if (rounded) radius.toFloat() else 0f
        setColor(color)
    }
    progressDrawable = LayerDrawable(arrayOf(track, ClipDrawable(bar, Gravity.START, ClipDrawable.HORIZONTAL))).apply {
        setId(0, android.R.id.background)
        setId(1, android.R.id.progress)
    }
    progressTintList = ColorStateList.valueOf(color)
}

private const val TRACK_ALPHA = 0x33
