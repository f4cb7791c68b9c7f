package au.com.sollatra.retailbasemodule.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** Backgrounds the retail screens draw in code. */
object BackgroundHelper {
    /**
     * A rounded rectangle (corners of cornerRadius px) outlined in borderColor (2px) and filled with
     * fillColor, or left unfilled when outlineOnly is true.
     */
    fun roundedBackground(outlineOnly: Boolean, fillColor: Int, borderColor: Int, cornerRadius: Int): Drawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(if (outlineOnly) Color.TRANSPARENT else fillColor)
            setStroke(2, borderColor)
            this.cornerRadius = cornerRadius.toFloat()
        }
}
