/*
 * Turns an alignment string into a Compose TextAlign in two steps: first string to enum, then enum
 * to TextAlign.
 */
package com.sollatra.torq_android_shared.widget.text

import androidx.compose.ui.text.style.TextAlign

enum class AlignmentText(val alignment: String){
    CENTER("center"),
    LEFT("left"),
    RIGHT("right");

    companion object {
        /**
         * The match is exact and case-sensitive, so null or an unknown string such as "Center"
         * yields LEFT.
         */
        fun fromAlignment(findValue: String?) = AlignmentText.values().firstOrNull { it.alignment == findValue } ?: LEFT
        fun getAlignmentGravity(alignment: AlignmentText): TextAlign {
            return when (alignment) {
                CENTER -> TextAlign.Center
                LEFT -> TextAlign.Start
                RIGHT -> TextAlign.End
            }
        }
    }
}
