package au.com.sollatra.retailbasemodule.utils

/** Styles a progress ring: its colour, its stroke width in pixels and whether it draws its text. */
object ProgressRingStyler {
    @JvmStatic
    fun applyStyle(bar: CircularProgressBar, color: Int, width: Int, showText: Boolean) {
        bar.setProgressColor(color)
        bar.setProgressWidth(width)
        bar.setShowText(showText)
    }
}
