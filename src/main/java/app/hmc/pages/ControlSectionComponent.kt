/*
 * Renders the page's control sections as one horizontal bar under a dark-grey divider, and draws
 * nothing at all when there are no sections. ComposeComponentsManager2 builds each section, and
 * every action a section emits goes to HMCActionHandler along with the hosting fragment and page.
 */
package app.hmc.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.sollatra.hmc.domain.model.page.BaseHMCPageVD
import com.sollatra.hmc.ui.HMCActionHandler
import compose.manager.ComposeComponentsManager2

@Composable
fun ControlSectionComponent(hmcPageVD: BaseHMCPageVD, fragment: Fragment) {
    val skeletonControlBar = hmcPageVD.controlSections
    if (skeletonControlBar.isNotEmpty()) {
        Divider(modifier = Modifier.fillMaxWidth(), color = Color.DarkGray)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
            // A single control is placed on the side it belongs to
            horizontalArrangement = if (skeletonControlBar.size == 1) {
                // With exactly one section, it is compared by equality against the page's
                // endSection and then its startSection. If the only item equals endSection, it
                // sits at the right edge. If it matches neither, SpaceBetween is used, which
                // places a single child at the start.
                val item = skeletonControlBar.last()
                when (item) {
                    hmcPageVD.endSection -> Arrangement.End
                    hmcPageVD.startSection -> Arrangement.Start
                    else -> Arrangement.SpaceBetween
                }
            } else {
                // With two or more controls, SpaceBetween puts the first at the start edge, the
                // last at the end edge and spreads any others evenly between them.
                Arrangement.SpaceBetween
            }
            ) {
            skeletonControlBar.forEach { sectionViewData ->
                ComposeComponentsManager2.getComponent(
                    data = sectionViewData,
                    onAction = {
                        HMCActionHandler.handleAction(it, fragment, hmcPageVD = hmcPageVD)
                    }
                )
            }
        }
    }

}
