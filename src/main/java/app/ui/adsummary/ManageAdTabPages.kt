package app.ui.adsummary

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.binding.GlobalSellComposeComponentsManager
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerOffersTabPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData

/** A tab of the manage-an-ad screen that holds a form page (the ad's quality): the page's sections, in order. */
@Composable
internal fun Tentacle(page: TentaclePageViewData, onAction: (ActionViewData) -> Unit) {
    val tablet = LocalContext.current.isTablet()
    Column {
        (page.formSectionList + page.items.orEmpty()).forEach {
            GlobalSellComposeComponentsManager.SectionComponent(viewData = it, onAction = onAction, isTablet = tablet)
        }
    }
}

/** The manage-an-ad screen's offers tab: the page's sections, then [content] (what the page's promise brought). */
@Composable
internal fun AdZone(page: SellerOffersTabPageViewData, onAction: (ActionViewData?) -> Unit, content: @Composable () -> Unit) {
    val tablet = LocalContext.current.isTablet()
    Column {
        page.sections?.forEach { GlobalSellComposeComponentsManager.SectionComponent(viewData = it, onAction = onAction, isTablet = tablet) }
        content()
    }
}
