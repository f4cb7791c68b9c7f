/*
 * Takes the top and bottom bars from the navigation bars by variant and builds the body from the
 * items. The remembered list state is shared by the lazy list and the jump button, whose scroll
 * runs in this composition's coroutine scope.
 */
package refinement.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.MerlinBuySearchViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.ScrollType
import bottomsheet.BottomSheetViewModel
import bottomsheet.TQBottomSheetComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseViewData
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarComponent
import kotlinx.coroutines.launch
import mappers.partialview.renderComponent

/**
 * A refinement select screen: its top and bottom bars, its rows (as a list that scrolls, with a
 * button back to the top while the fast-scroll index is in use, or as a fixed column), the
 * location suggestions found for what was typed, and the modal sheet of its partials. Every action
 * goes to [onAction].
 */
@Composable
fun RefinementSelectScreen(
    scrollType: ScrollType,
    showJumpButton: Boolean,
    data: MerlinBuySearchViewData?,
    autoCompleteData: TQAutoCompleteResponseViewData?,
    onAction: (TQActionViewData) -> Unit,
    sheetController: BottomSheetViewModel,
    isSheetVisible: Boolean,
    onUpdateShowState: ((Boolean) -> Unit)?,
) {
    // Null data or null items become an empty list, so both branches draw no rows instead of
    // failing.
    val items = data?.items.orEmpty()
    // In the Disabled branch no lazy list uses this state, so its first visible index stays 0 and
    // the jump button never shows.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            data?.navigationBars?.firstOrNull { it.variant == NavigationBarVariant.TOP }?.let {
                // Only the first bar of each variant is drawn; with none, the slot stays empty.
                TQNavigationBarComponent(model = it, onClick = onAction)
            }
        },
        bottomBar = {
            data?.navigationBars?.firstOrNull { it.variant == NavigationBarVariant.BOTTOM }?.let {
                TQNavigationBarComponent(model = it, onClick = onAction)
            }
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Disabled draws every row at once in a column with no scroll and no suggestions; the
            // other branch composes rows as they come into view.
            if (scrollType == ScrollType.Disabled) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    items.forEach { renderComponent(base = it, onAction = onAction, onRefinementAction = onAction) }
                }
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                    // Suggestions take the first slot, which moves every row's index down by one.
                    autoCompleteData?.let { suggestions ->
                        item { renderComponent(base = suggestions, onAction = onAction, onRefinementAction = onAction) }
                    }
                    // The index makes keys unique when types repeat: rows of type T at 2 and 3 get
                    // "T/2" and "T/3". Inserting a row shifts the keys of the rows after it.
                    items(count = items.size, key = { index -> "${items[index].type}/$index" }) { index ->
                        renderComponent(base = items[index], onAction = onAction, onRefinementAction = onAction)
                    }
                }
            }
            // Scrolling back to the first item hides the button again.
            if (showJumpButton && listState.firstVisibleItemIndex > 0) {
                SmallFloatingActionButton(
                    onClick = { scope.launch { listState.animateScrollToItem(0) } },
                    modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
                ) { Text(stringResource(R.string.refinement_jump_to_top)) }
            }
        }
    }
    // A null action from the sheet is dropped, and a null onUpdateShowState turns visibility
    // changes into no-ops.
    TQBottomSheetComponent(
        viewModel = sheetController,
        isVisible = isSheetVisible,
        onUpdateShowState = { shown -> onUpdateShowState?.invoke(shown) },
        onAction = { action -> action?.let(onAction) },
    )
}
