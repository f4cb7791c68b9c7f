/*
 * Fixed default sizes, used as dp, and colour-name keys shared by both gallery control bars.
 */
package com.sollatra.torq_android_shared.widget.gallery

class TQGalleryControllersStyle {
    val backgroundColor = "scrimdefault"
    val foregroundColor = "foregrounddefault"
    val controlHeight = 38f
    val horizontalPadding = 13f
    val verticalPadding = 8f
    val cornerRadius = 6f
    val iconSize = 24f
    val textColor = "white"
}
