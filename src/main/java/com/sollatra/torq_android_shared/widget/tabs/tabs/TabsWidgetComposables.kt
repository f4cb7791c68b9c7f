package com.sollatra.torq_android_shared.widget.tabs.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Both lambdas are vals on an object, so every caller shares one instance. Neither one adds any
 * child content.
 */
object TabsWidgetComposables {
    // Sticky header with an empty box as its content
    val stickyHeaderContent: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        Box(contentAlignment = Alignment.TopStart) {

        }
    }

    // List item that renders nothing
    val itemContent: @Composable LazyItemScope.() -> Unit = {

    }
}
