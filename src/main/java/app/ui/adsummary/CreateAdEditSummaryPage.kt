/*
 * Lays out the create-ad edit summary page as a column: a scrolling list of sections that fills
 * the spare height, with the next control below it. When sections are null or empty, a weighted
 * spacer takes the list's place, so the next control still sits at the bottom. Each section is
 * drawn by GlobalSellComposeComponentsManager. Actions from the sections and the next control all
 * go to the same onAction callback.
 */
package app.ui.adsummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.binding.GlobalSellComposeComponentsManager
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.ui.page.NextControlComponent

@Composable
internal fun CreateAdEditSummaryPage(pageData: CreateAdEditSummaryPageViewData, onAction: (ac: ActionViewData) -> Unit) {
    // On tablets the list gets 80 dp of side padding instead of 20 dp.
    val tablet =  LocalContext.current.isTablet()

    Column(modifier = Modifier){
        if (!pageData.sections.isNullOrEmpty()) {
            LazyColumn(
                modifier = Modifier.weight(1f).testTag("testTagtColum"),
                contentPadding = PaddingValues(
                    horizontal = if (tablet) 80.dp else 20.dp,
                    vertical = 20.dp
                ),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                buildSectionList(pageData, onAction)
            }
        } else {
            Spacer(Modifier.weight(1f))
        }

        // Left out when nextControlLink is null. navigationBarsPadding keeps it clear of the
        // system navigation bar.
        pageData.nextControlLink?.let {
            NextControlComponent(
                modifier = Modifier.navigationBarsPadding(),
                viewData = it,
                onClickAction = onAction
            )
        }

    }
}

private fun LazyListScope.buildSectionList(pageData: CreateAdEditSummaryPageViewData, onAction: (ac: ActionViewData) -> Unit) {
    // The !! relies on CreateAdEditSummaryPage having checked that sections is non-empty. Calling
    // this when sections is null throws.
    val items = pageData.sections!!
    items(
        count = items.size
    ) { index ->
        val data = items[index]
        GlobalSellComposeComponentsManager.SectionComponent(
            viewData = data,
            onAction = onAction,
            isTablet = LocalContext.current.isTablet()
        )
    }
}
