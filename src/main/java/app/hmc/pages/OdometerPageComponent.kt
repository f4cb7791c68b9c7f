/*
 * Renders an odometer page as a single full-screen lazy list of the page's sections, padded and
 * spaced 12dp apart, with no footer. Each non-null section is drawn by
 * HmcComposeComponentsManager. Its actions go to handleHmcAction with the fragment and the page
 * view data.
 */
package app.hmc.pages

import androidx.compose.foundation.layout.Arrangement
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
import com.sollatra.hmc.domain.model.page.HMCOdometerPageVD
import com.sollatra.hmc.ui.handleHmcAction
import hmc.compose.HmcComposeComponentsManager

@Composable
fun OdometerPageComponent(
    hmcPageVD: HMCOdometerPageVD,
    fragment: Fragment,
) {
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        buildItems(hmcPageVD, fragment)
    }
}

private fun LazyListScope.buildItems(
    vd: HMCOdometerPageVD,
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
