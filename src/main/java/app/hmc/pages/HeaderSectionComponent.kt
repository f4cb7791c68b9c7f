/*
 * Draws a page's header sections top to bottom in a padded column tinted with the caller's color,
 * spaced 6dp apart and aligned to the start edge. It accepts any BaseHMCPageVD, so every page type
 * can share it. Each section is rendered by HmcComposeComponentsManager, and its actions are
 * forwarded with the fragment and page view data to handleHmcAction.
 */
package app.hmc.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.sollatra.hmc.domain.model.page.BaseHMCPageVD
import com.sollatra.hmc.ui.handleHmcAction
import hmc.compose.HmcComposeComponentsManager

@Composable
fun HeaderSectionComponent(
    hmcPageVD: BaseHMCPageVD,
    fragment: Fragment,
    color: Color,
) {
    val headerSections = hmcPageVD.headerSections
    // With no header sections nothing is emitted, so no empty colored band or padding appears.
    if (headerSections.isNotEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            headerSections.forEach { sectionVD ->
                HmcComposeComponentsManager.renderComponent(sectionVD, handleAction = {
                    handleAction(fragment, hmcPageVD, it)
                })
            }
        }
    }
}

private fun handleAction(
    fragment: Fragment,
    vd: BaseHMCPageVD,
    action: ActionViewData,
) {
    action.handleHmcAction(fragment, vd = vd)
}
