/*
 * Renders a garage car selection page as a full-screen column, with a padded lazy list of the
 * page's sections on top and the footer section fixed underneath. Each section and the footer are
 * drawn by HmcComposeComponentsManager. Any action they emit goes to handleHmcAction together with
 * the fragment and the page view data.
 */
package app.hmc.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.sollatra.hmc.domain.model.page.HMCGarageCarSelectPageVD
import com.sollatra.hmc.ui.handleHmcAction
import hmc.compose.HmcComposeComponentsManager

@Composable
fun GarageCarSelectPageComponent(
    hmcPageVD: HMCGarageCarSelectPageVD,
    fragment: Fragment,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The state is remembered, so the scroll position is kept across recompositions of this
        // page.
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(12.dp),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            buildItems(hmcPageVD, fragment)
        }
        // Footer section rendered below the scrollable list
        HmcComposeComponentsManager.renderComponent(hmcPageVD.footerSection) { action ->
            handleAction(fragment, hmcPageVD, action)
        }
    }
}

private fun LazyListScope.buildItems(
    vd: HMCGarageCarSelectPageVD,
    fragment: Fragment,
) {
    vd.sections.let { viewData ->
        items(viewData) { item ->
            item?.let { section ->
                HmcComposeComponentsManager.renderComponent(section) { action ->
                    action.handleHmcAction(fragment, vd = vd)
                }
            }
        }
    }
}

/**
 * Used only for footer actions; list sections call handleHmcAction directly with the same
 * arguments.
 */
private fun handleAction(
    fragment: Fragment,
    vd: HMCGarageCarSelectPageVD,
    action: ActionViewData,
) {
    action.handleHmcAction(fragment, vd = vd)
}
