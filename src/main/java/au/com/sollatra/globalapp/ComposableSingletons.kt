package au.com.sollatra.globalapp

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent

/**
 * Holds the loader composable used by the deeplink screen.
 */
object ComposableSingletons {

    /**
     * Shows the loading view with a fixed-size background.
     */
    val loaderComposable: @Composable () -> Unit = {
        LoadingViewComponent(loaderBackgroundConfig = LoaderBackgroundConfig.FIXED_SIZE)
    }
}
