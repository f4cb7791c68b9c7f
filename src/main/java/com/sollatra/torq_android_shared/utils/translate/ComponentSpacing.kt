package com.sollatra.torq_android_shared.utils.translate

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * The inner padding of a component in dp, and the gap between its items: given per side
 * (Padding), per axis (Axis) or once for all sides (All).
 */
sealed class ComponentSpacing {
    abstract val start: Float
    abstract val top: Float
    abstract val end: Float
    abstract val bottom: Float

    /** Gap between the component's items. */
    abstract val spacing: Float

    data class Padding(
        override val start: Float,
        override val top: Float = 0f,
        override val end: Float = 0f,
        override val bottom: Float = 0f,
        override val spacing: Float = 0f,
        val itemSpacing: Float = spacing
    ) : ComponentSpacing()

    data class Axis(
        val horizontal: Float,
        val vertical: Float,
        override val spacing: Float = 0f,
        val itemSpacing: Float = spacing
    ) : ComponentSpacing() {
        override val start: Float get() = horizontal
        override val top: Float get() = vertical
        override val end: Float get() = horizontal
        override val bottom: Float get() = vertical
    }

    data class All(
        val all: Float,
        override val spacing: Float = 0f
    ) : ComponentSpacing() {
        override val start: Float get() = all
        override val top: Float get() = all
        override val end: Float get() = all
        override val bottom: Float get() = all
    }

    fun toPaddingValues(): PaddingValues =
        PaddingValues(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
}
