/*
 * Holds one composable lambda that shows the loading view with no loader background, and every
 * caller gets the same lambda instance.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent

internal object LoadingViewSingletons {

    val loadingComposable: @Composable () -> Unit = {
        LoadingViewComponent(LoaderBackgroundConfig.NONE)
    }
}
