/*
 * Renders a results page as a horizontally centred column: the results section first, then the
 * secondary section only when the page has one. Before rendering, the page's dialog styling id is
 * copied into each result item. Actions from both sections go through their own helper, and both
 * helpers pass the clicked action, fragment and page to handleAction.
 */
package app.hmc.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.sollatra.hmc.domain.model.components.ResultListComponentVD
import com.sollatra.hmc.domain.model.page.HMCResultPageViewData
import com.sollatra.hmc.ui.handleAction
import hmc.compose.HmcComposeComponentsManager

@Composable
fun ResultsPageComponent(
    hmcPageVD: HMCResultPageViewData,
    fragment: Fragment
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // If the section is null or its component is not a result list, styling is skipped, but
        // renderComponent below is still called.
        val resultsSection = hmcPageVD.resultsSection
        (resultsSection?.composeComponentVD as? ResultListComponentVD)?.apply {
            // A null item list is left unchanged. Otherwise every item gets the id again on each
            // composition.
            resultItemList?.forEach { it.dialogStylingId = hmcPageVD.dialogStylingId }
        }

        HmcComposeComponentsManager.renderComponent(
            sectionViewData = hmcPageVD.resultsSection,
            handleAction = { onResultAction(fragment, hmcPageVD, it) }
        )

        // When there is no secondary section, nothing is drawn after the results.
        hmcPageVD.secondarySection?.let {
            HmcComposeComponentsManager.renderComponent(
                sectionViewData = hmcPageVD.secondarySection,
                handleAction = { onSecondaryAction(fragment, hmcPageVD, it) }
            )
        }
    }
}

private fun onResultAction(
    fragment: Fragment,
    data: HMCResultPageViewData,
    clickedActionVD: ActionViewData
) {
    handleAction(
        actionViewData = clickedActionVD,
        fragment = fragment,
        pageVD = data
    )
}

/**
 * Has the same body as onResultAction. Only the section it is wired to differs.
 */
private fun onSecondaryAction(
    fragment: Fragment,
    data: HMCResultPageViewData,
    clickedActionVD: ActionViewData
) {
    handleAction(
        actionViewData = clickedActionVD,
        fragment = fragment,
        pageVD = data
    )
}
