package com.sollatra.torq_android_shared.utils

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Snackbar content lambda used in previews.
 */
object ComposePreviewSingletons {
    /**
     * Held in an object so every preview passes the same lambda instance.
     */
    val previewLambda: @Composable (SnackbarData) -> Unit = { snackbar -> SnackbarPreview(snackbar) }

    /** Renders the snackbar with fixed container and content colors. */
    @Composable
    private fun SnackbarPreview(snackbar: SnackbarData) {
        Snackbar(snackbar, containerColor = Color.Gray, contentColor = Color.White)
    }
}
