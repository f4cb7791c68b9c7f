/*
 * Holds one shared composable lambda that draws the dot loader with type NONE, so every caller
 * reuses one instance.
 */
package au.com.sollatra.merlin

import androidx.compose.runtime.Composable
import com.sollatra.torq_android_shared.widget.loader.TQLoaderType
import com.sollatra.torq_android_shared.widget.loader.TQDotLoaderComponent as dotLoader

internal object MerlinLoaderSingletons {
    val composableLambda: @Composable () -> Unit = { dotLoader(type = TQLoaderType.NONE) }
}
