/*
 * Renders a grid of SectionViewData items. The column count, spacing and background come from the
 * component's style. Each cell is drawn by passing the item at that index to
 * ComposeComponentsManager2. A per-index check reports whether a cell's item holds an
 * ImageTextComponentVD, and item actions are forwarded to the caller's optional onAction.
 */
package compose.grid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.FlexibleGridComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ImageTextComponentVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import compose.manager.ComposeComponentsManager2

@Composable
fun FlexibleGridComponent(
    widgetId: String? = null,
    componentVD: FlexibleGridComponentVD,
    onAction: ((ActionViewData) -> Unit)? = null
){
    val style = componentVD.composeComponentStyle

    // A null item list becomes empty, so the grid gets an itemCount of 0.
    val items: List<SectionViewData> = componentVD.items.orEmpty()
    val itemCount = items.size

    // Remembered per items list, so the same lambda instance is reused across recompositions until
    // the list changes.
    val imageTextItemProp = remember(items) { {position: Int ->  isImageTextItem(items, position)} }
    GridComponent(
        itemCount = itemCount,
        columns = componentVD.getColumnCount(),
        spacing = style.spacing,
        backgroundColor = style.primaryBgColor,
        isSelected = imageTextItemProp,
    ) {
        renderGridItem(items, widgetId, onAction, it)
    }
}

private fun isImageTextItem(items: List<SectionViewData>, position: Int): Boolean{
    // An index at or past the end answers false instead of throwing.
    if (position < items.size) {
        return items[position].composeComponentVD is ImageTextComponentVD
    }
    return false
}

@Composable
private fun renderGridItem(
    items: List<SectionViewData>,
    widgetId: String? = null,
    onAction: ((ActionViewData) -> Unit)? = null,
    position: Int
) {
    // Indexes without a bounds check, so position must lie in 0 until items.size.
    val sectionVD = items[position]
    val onGridComponentActionProp = remember(onAction) { {actionViewData: ActionViewData -> gridComponentAction(onAction, actionViewData)}}
    ComposeComponentsManager2.getComponent(
        id = widgetId,
        data = sectionVD,
        onAction = onGridComponentActionProp
    )
}

/**
 * When onAction is null, the action is dropped without effect.
 */
private fun gridComponentAction(onAction: ((ActionViewData) -> Unit)? = null, actionViewData: ActionViewData){
    onAction?.invoke(actionViewData)
}
