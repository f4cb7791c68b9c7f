package com.jalsalin.mobile.shared.ui

/**
 * Size of the app window in dp, as measured by the platform's window size provider.
 */
data class WindowDimensions(
    val width: UInt,
    val height: UInt,
) {
    /** "360x800". */
    fun describe(): String = "${width}x$height"
}
