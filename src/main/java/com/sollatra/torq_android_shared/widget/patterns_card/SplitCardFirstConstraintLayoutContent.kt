package com.sollatra.torq_android_shared.widget.patterns_card

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.Measurer

/**
 * Content lambda of `SplitCardComponent`'s first
 * [androidx.constraintlayout.compose.ConstraintLayout]: emits the measurer's design
 * elements, then [content].
 */
internal class SplitCardFirstConstraintLayoutContent(
    private val measurer: Measurer,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Design elements are emitted before content on every composition of this lambda.
        measurer.createDesignElements()
        content()
    }
}
