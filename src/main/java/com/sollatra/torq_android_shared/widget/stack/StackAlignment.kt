package com.sollatra.torq_android_shared.widget.stack

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Horizontal
import androidx.compose.ui.Alignment.Vertical

/**
 * Defines the possible alignment values for a stack.
 * @property id The string identifier of the alignment.
 */
enum class StackAlignment(val id: String) {
    CENTER("center"),
    BOTTOM("bottom"),
    LEFT("left"),
    RIGHT("right"),
    TOP("top");

    /**
     * findByValue matches ids exactly, so null, unknown or differently cased text returns null.
     */
    companion object {
        /**
         * Helper method to return the enum for a given string.
         */
        fun findByValue(findValue: String?) =
            values().find { it.id == findValue }

        @Composable
        fun getHorizontalAlignment(alignment: StackAlignment?, horizontalAlignment: Horizontal? = null): Horizontal = when (alignment) {
            LEFT -> Alignment.Start
            RIGHT -> Alignment.End
            CENTER -> Alignment.CenterHorizontally
            else -> horizontalAlignment ?: Alignment.Start
        }

        @Composable
        fun getVerticalAlignment(alignment: StackAlignment?, verticalAlignment: Vertical? = null): Vertical = when (alignment) {
            CENTER -> Alignment.CenterVertically
            TOP -> Alignment.Top
            BOTTOM -> Alignment.Bottom
            else -> verticalAlignment ?: Alignment.Top
        }
    }
}
