/*
 * Renders a registration page as a lazy list that fills the width, is padded and spaced by 12 dp,
 * and has one item per entry in the page's sections. Before each section is drawn, a dropdown
 * component gets the page's dialog styling id copied into it. The section is then rendered through
 * HmcComposeComponentsManager. Any action it raises is passed to handleAction together with the
 * fragment and the page view data.
 */
package app.hmc.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.compose.domain.model.components.DropdownComposeComponentVD
import com.sollatra.hmc.domain.model.page.HMCRegistrationPageVD
import com.sollatra.hmc.ui.handleAction
import hmc.compose.HmcComposeComponentsManager

@Composable
fun RegistrationPageComponent(
    hmcPageVD: HMCRegistrationPageVD,
    fragment: Fragment
) {
    // Remembered across recompositions, so the scroll position is kept while the page data is
    // redrawn.
    val list = rememberLazyListState()

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        state = list,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = {
            populateLazyColumn(hmcPageVD, fragment)
        }
    )
}

private fun LazyListScope.populateLazyColumn(
    hmcPageVD: HMCRegistrationPageVD,
    fragment: Fragment
) {
    // A null entry still takes an item slot but draws nothing, so the item count always equals the
    // size of sections.
    items(
        items = hmcPageVD.sections
    ) { sectionVD ->
        sectionVD?.let { section ->
            (section.composeComponentVD as? DropdownComposeComponentVD)?.apply {
                // The component is changed in place each time the item composes, so it always
                // carries the page's current styling id.
                this.dialogStylingId = hmcPageVD.dialogStylingId
            }

            HmcComposeComponentsManager.renderComponent(
                section,
                handleAction = { actionVD ->
                    handleAction(
                        actionViewData = actionVD,
                        fragment = fragment,
                        pageVD = hmcPageVD
                    )
                }
            )
        }
    }
}
