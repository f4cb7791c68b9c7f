package com.jalsalin.fuseappsdk.ads.native_

import android.graphics.Color

/**
 * How the SDK's built-in native cards are drawn: the card background and its corner radius (dp).
 * The SDK applies the default build to every card it makes.
 */
class NativeStyles private constructor(
    val backgroundColor: Int,
    val cornerRadiusDp: Float,
) {
    class Builder {
        private var backgroundColor: Int = Color.TRANSPARENT
        private var cornerRadiusDp: Float = 0f

        fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

        fun setCornerRadius(radiusDp: Float) = apply { cornerRadiusDp = radiusDp }

        fun build() = NativeStyles(backgroundColor, cornerRadiusDp)
    }
}
