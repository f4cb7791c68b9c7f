/*
 * Selects whether the dots are laid out in a row or a column.
 */
package com.sollatra.torq_android_shared.widget.gallery

enum class IndicatorOrientation {
    Horizontal,

    Vertical
}
