/*
 * Lays out a cell's sections in one full-width row, each section in an equal-weight box drawn by
 * ComposeComponentsManager2. The same onAction goes both to the sections and to the row's tap, so
 * taps inside a section and on the whole cell reach one handler.
 */
package compose.generic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.GenericCellSectionComponentVD
import compose.manager.ComposeComponentsManager2

/**
 * An HMC cell: its sections side by side in equal shares, drawn by the component manager; a tap
 * anywhere on the cell hands its tap action to onAction.
 */
object GenericCellComponent {

    @Composable
    fun Component(componentViewData: ComposeComponentVD?, onAction: (ActionViewData) -> Unit) {
        // Null input or any other view data type draws nothing.
        if (componentViewData !is GenericCellSectionComponentVD) return
        val tapAction = componentViewData.cellTapAction
        // Clicking is disabled when there is no tap action, so the row neither reacts nor reports.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = tapAction != null) { tapAction?.let(onAction) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Null cells are skipped, so the weights are shared only among the rest. For example,
            // three non-null cells each get a third of the width. A null cell list leaves an empty
            // row.
            componentViewData.cells?.filterNotNull()?.forEach { cell ->
                Box(modifier = Modifier.weight(1f)) {
                    // The manager draws each cell according to its own view data type and receives
                    // the same handler.
                    ComposeComponentsManager2.getComponent(data = cell, onAction = onAction)
                }
            }
        }
    }
}
