/*
 * Stacks a list's header and then its sections in a full-width column. ComposeComponentsManager2
 * draws each one with the same onAction.
 */
package compose.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.GenericListSectionComponentVD
import compose.manager.ComposeComponentsManager2

/** An HMC list: its header and then each of its sections, drawn by the component manager. */
object GenericListComponent {

    @Composable
    fun Component(componentViewData: ComposeComponentVD?, onAction: ((ActionViewData) -> Unit)?) {
        // Null input or any other view data type draws nothing.
        if (componentViewData !is GenericListSectionComponentVD) return
        Column(modifier = Modifier.fillMaxWidth()) {
            // With no header, the sections start at the top.
            componentViewData.header?.let { ComposeComponentsManager2.getComponent(data = it, onAction = onAction) }
            // Null sections are skipped and the others keep their order; a null section list draws
            // only the header.
            componentViewData.sections?.filterNotNull()?.forEach {
                ComposeComponentsManager2.getComponent(data = it, onAction = onAction)
            }
        }
    }
}
