/*
 * Composable lambdas for previewing loaders. sizePreview renders TQLoaderComponent at MEDIUM with
 * no label, and the two private lambdas pass a TQLoaderType on to the dot and circle loader
 * composables.
 */
package com.sollatra.torq_android_shared.widget.loader

import androidx.compose.runtime.Composable

object TQLoaderComposables {

    val containerPreview: @Composable () -> Unit = {
        TQDotLoaderComponent()
    }
    val sizePreview: @Composable () -> Unit = {
        TQLoaderComponent(
            size = TQLoaderSizeEnum.MEDIUM
        )
    }
    private val solidTypePreview: @Composable (TQLoaderType) -> Unit = { loaderType ->
        TQDotLoaderComponent(loaderType)
    }
    private val shadowTypePreview: @Composable (TQLoaderType) -> Unit = { loaderType ->
        TQCircleLoaderComponent(loaderType)
    }

}
