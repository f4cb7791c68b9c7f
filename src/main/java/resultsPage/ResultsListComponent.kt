/*
 * Renders a scrolling list of result items and tracks which one is selected. ResultListComponent
 * keeps the selected item in saveable state and wraps the caller's callback, so each click first
 * passes through onResultItemClick. When the list allows selection, that function tells the
 * previous item to deselect and stores the new one. ResultListComponentStateless holds no
 * selection state: it lays out the items and forwards clicks unchanged. The caller's callback
 * fires on every click.
 */
package resultsPage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.compose.styling.padWithSpacingEnd
import app.compose.styling.padWithSpacingStart
import app.compose.styling.spacingToVerticalPadding
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.sollatra.hmc.domain.model.components.ResultItemComponentVD
import com.sollatra.hmc.domain.model.components.ResultListComponentVD

@Composable
fun ResultListComponent(componentVD: ResultListComponentVD,
                        tag: String? = null,
                        onComponentSelected: (actionViewData: ActionViewData?, item: ResultItemComponentVD) -> Unit) {
    // Keeps the currently selected item so it can be deselected when another one is picked
    val selectedItemState = rememberSaveable { createSelectedItemState() }
    // The lambda closes over selectedItemState, so every click reads and writes the same
    // remembered state across recompositions.
    val onItemClick: (ActionViewData?, ResultItemComponentVD) -> Unit = { data, resultItemComponentVD ->
         onResultItemClick(
             vd = componentVD,
             onComponentSelected = onComponentSelected,
             selectedItem = selectedItemState,
             data = data,
             resultItemComponentVD = resultItemComponentVD
         )
    }

    ResultListComponentStateless(componentVD = componentVD,
                                    tag = tag,
                                    onComponentSelected = onItemClick)
}

private fun createSelectedItemState() = mutableStateOf<ResultItemComponentVD?>(null)
private fun getSelectedItem(state: MutableState<ResultItemComponentVD?>) = state.value
private fun setSelectedItem(state: MutableState<ResultItemComponentVD?>, vd: ResultItemComponentVD?) {
    state.value = vd
}

private fun onResultItemClick(
    vd: ResultListComponentVD,
    onComponentSelected: (actionViewData: ActionViewData?, item: ResultItemComponentVD) -> Unit,
    selectedItem: MutableState<ResultItemComponentVD?>,
    data: ActionViewData?,
    resultItemComponentVD: ResultItemComponentVD
) {
    // Clicking the item that is already selected skips this block, so it stays selected. When
    // canSelectItems is false, the state stays null and nothing is ever deselected.
    if (vd.canSelectItems && getSelectedItem(selectedItem) != resultItemComponentVD) {
        // If updateSelectedState is null, the old item is replaced without being notified.
        getSelectedItem(selectedItem)?.updateSelectedState?.invoke(false)
        setSelectedItem(selectedItem, resultItemComponentVD)
    }
    onComponentSelected(data, resultItemComponentVD)
}

@Composable
fun ResultListComponentStateless(componentVD: ResultListComponentVD, tag: String? = null, onComponentSelected: (ActionViewData?, ResultItemComponentVD) -> Unit) {
    val styleParams = componentVD.composeComponentStyle
    // Start spacing goes on the outer Box and end spacing on the inner Column. The same spacing
    // value also sets the gap between items.
    Box(modifier = Modifier.fillMaxWidth()
            .wrapContentHeight().padWithSpacingStart(styleParams.spacing)) {
        Column(modifier = Modifier.fillMaxWidth()
                .wrapContentHeight().padWithSpacingEnd(styleParams.spacing)
            .verticalScroll(rememberScrollState()),
                verticalArrangement = styleParams.spacing.spacingToVerticalPadding()) {
                // Items sit in a plain scrolling Column rather than a lazy list, so every entry of
                // resultItemList is composed each time.
                componentVD.resultItemList.forEach {
                    ResultsItemComponent(it, componentVD.canSelectItems, tag) { actionViewData, resultItemComponentVD ->
                        notifyItemSelected(
                            onComponentSelected,
                            actionViewData, resultItemComponentVD
                        )
                    }
                }
        }
    }
}

/**
 * Passes the click through unchanged; selection bookkeeping lives only in onResultItemClick.
 */
private fun notifyItemSelected(
    onComponentSelected: (ActionViewData?, ResultItemComponentVD) -> Unit,
    actionViewData: ActionViewData?,
    resultItemComponentVD: ResultItemComponentVD
) {
    onComponentSelected(actionViewData, resultItemComponentVD)
}
