/*
 * Supplies a reusable composable content lambda that renders only the shared loading component,
 * with its loader background set to none.
 */
package au.com.sollatra.buyingmodule.ui.merlin.memberJourney

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent

object MemberJourneyComposables {
    val contentLambda: @Composable () -> Unit = {
        LoadingViewComponent(
            loaderBackgroundConfig = LoaderBackgroundConfig.NONE
        )
    }
}
