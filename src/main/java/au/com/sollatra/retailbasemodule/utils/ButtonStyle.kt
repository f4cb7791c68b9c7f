package au.com.sollatra.retailbasemodule.utils

import android.view.View

/**
 * Gives the view (sell's BaseButtonView) a rounded background filled with fillColor and outlined in borderColor,
 * with corners of cornerRadius px (BackgroundHelper.roundedBackground).
 */
fun View.applyStyle(fillColor: Int, borderColor: Int, cornerRadius: Int) {
    background = BackgroundHelper.roundedBackground(false, fillColor, borderColor, cornerRadius)
}
