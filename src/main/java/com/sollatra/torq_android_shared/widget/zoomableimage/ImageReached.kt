/*
 * Four module-internal states: START, NONE, END and BOTH.
 */
package com.sollatra.torq_android_shared.widget.zoomableimage

internal enum class ImageReached {
    START, NONE, END, BOTH

}
