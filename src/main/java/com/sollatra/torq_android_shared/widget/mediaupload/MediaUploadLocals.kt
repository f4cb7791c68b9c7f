/*
 * Provides a static composition local holding an optional callback that takes a no-argument
 * action, defaulting to null when no value is provided.
 */
package com.sollatra.torq_android_shared.widget.mediaupload

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object MediaUploadLocals {
    val compositionLocal: ProvidableCompositionLocal<((() -> Unit) -> Unit)?>
        get() = fieldCompositionLocal

    private val fieldCompositionLocal:
        ProvidableCompositionLocal<((() -> Unit) -> Unit)?> =
        staticCompositionLocalOf { null }
}
