package app.choosevertical

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.binding.GlobalSellComposeComponentsManager
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import dialogs.LocalSheetActionHandler

/** The sections of a sell-flow form, one under the other; their actions go to the sheet that shows them. */
@Composable
fun FormSection(sections: List<SectionViewData>) {
    val onAction = LocalSheetActionHandler.current
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        sections.forEach { section ->
            GlobalSellComposeComponentsManager.GetComponent(section, { action -> action?.let { onAction?.invoke(it) } })
        }
    }
}
