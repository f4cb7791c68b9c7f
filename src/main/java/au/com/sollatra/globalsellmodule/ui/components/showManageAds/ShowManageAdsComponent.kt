package au.com.sollatra.globalsellmodule.ui.components.showManageAds

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.TabsComponentVD

/**
 * Draws a manage-my-ads section's tabs (its TabsComponentVD) with TabsComponent; other view data
 * draws nothing.
 */
class ShowManageAdsComponent {

    companion object {
        @Composable
        fun ShowManageAds(composeComponentData: ComposeComponentVD?, onAction: ((ActionViewData?) -> Unit)?) {
            (composeComponentData as? TabsComponentVD)?.let { TabsComponent(it, onAction) }
        }

        /** The manage-an-ad screen's tabs: the tab row, each tab's action run as it is selected, and [content] of the tab shown. */
        @Composable
        fun ManageAdsTabs(tabs: TabsComponentVD, onAction: ((ActionViewData?) -> Unit)?, content: @Composable (Int) -> Unit) =
            TabsComponent(tabs, onAction, content)
    }
}
