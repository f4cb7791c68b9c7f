/*
 * Renders a loaded stock listing as a Scaffold with a top navigation bar mapped through the view
 * model, a snackbar host, and a pull-to-refresh box holding the card grid plus an optional bottom
 * component. One LazyGridState is shared by the grid and a directional wrapper, and the wrapper's
 * scroll direction toggles the bottom component. The grid starts at the view model's saved scroll
 * position, and page changes go back out through saveScrollPosition. The refreshing flag is
 * collected from the view model, and pull gestures call back into it.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import au.com.sollatra.buyingmodule.ui.merlin.listing.model.MerlinStockListingViewData
import au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel.MerlinBuyResultViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import colors.toColor as getColorByToken
import com.sollatra.torq_android_shared.utils.directional_list.ScrollDirection
import com.sollatra.torq_android_shared.utils.directional_list.rememberDirectionalLazyGridState
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarComponent
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackComponent
import mappers.partialview.renderComponent

@Composable
internal fun ListingStockSuccess(
    model: MerlinBuyResultViewModel = hiltViewModel(),
    data: MerlinStockListingViewData,
    onClick: (TQActionViewData) -> Unit,
    onFormAction: (() -> Unit)? = null,
    onCancel: () -> Unit,
    saveScrollPosition: (Int) -> Unit,
    snackbarMessage: String? = null,
    showTopBar: Boolean = false,
    snackbarHostState: SnackbarHostState
) {
    // Reassigned from the view model's mapping each time the topBar slot recomposes, so it always
    // reflects the current data.
    val topBarNavViewData = remember { mutableStateOf<TQNavigationBarViewData?>(null) }
    // Despite its name, this flag only drives the bottom component's AnimatedVisibility below. It
    // starts visible.
    val showTopNavBar = remember { mutableStateOf(true) }
    val coroutineScope = rememberCoroutineScope()
    // Set by each new snackbarMessage and cleared by a downward scroll. While it is set, a None
    // scroll direction brings the bottom component back.
    val isReset = remember { mutableStateOf(false) }
    // The effect runs on first composition and again on every change of snackbarMessage, including
    // a change to null. So isReset starts out true.
    LaunchedEffect(snackbarMessage) {
        isReset.value = true
    }
    // The initial index is only read when the state is first created. Later changes to the saved
    // position do not move the grid.
    val lazyGridState = rememberLazyGridState(initialFirstVisibleItemIndex = model.getScrollPosition())
    // Wraps the same state that is handed to TQPageFlowStackComponent, so direction reflects
    // scrolling of the visible grid.
    val directionalLazyGridState = rememberDirectionalLazyGridState(lazyGridState, coroutineScope)
    val isRefreshing by model.getRefreshingState().collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            // Top navigation bar
            data.navigationBars?.firstOrNull { it.variant == NavigationBarVariant.TOP }?.let { topBarNav ->
                topBarNavViewData.value = model.mapTopNavigationBar(topBarNav)
                // If mapping returns null, no bar is drawn, even when showTopBar would pass the
                // raw model.
                topBarNavViewData.value?.let { tqNavigationBarViewData ->
                    Box(
                        modifier = Modifier.fillMaxWidth().shadow(2.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // showTopBar picks the unmapped navigation bar over the mapped one. Any
                        // form event is ignored except to trigger onCancel.
                        TQNavigationBarComponent(
                            model = if (showTopBar) topBarNav else tqNavigationBarViewData,
                            onClick = onClick,
                            onFormEvent = { _ -> onCancel() }
                        )
                    }
                }
            }

        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) }
            )
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { scaffoldPadding ->
        val pullToRefreshState = rememberPullToRefreshState()
        // Evaluated during composition. Example: scrolling down hides the bottom component and
        // clears isReset, stopping (None) leaves it hidden, and scrolling up shows it again. A new
        // snackbar message makes the next stop show it.
        when (directionalLazyGridState.scrollDirection) {
            ScrollDirection.Up -> {
                // Writes only on change, so an unchanged value does not trigger a state write
                // during composition.
                if (!showTopNavBar.value) {
                    showTopNavBar.value = true
                }
            }

            // Hides the bottom component and consumes the pending reset, so a later None direction
            // no longer restores it.
            ScrollDirection.Down -> {
                if (showTopNavBar.value) showTopNavBar.value = false
                if (isReset.value) {
                    isReset.value = false
                }
            }

            // Without a pending reset, stopping keeps whatever visibility the last direction set.
            ScrollDirection.None -> {
                if (isReset.value) showTopNavBar.value = true
            }

            else -> Unit
        }

        // The indicator is aligned to the top centre and coloured from the shared colour
        // dictionary tokens.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = model::handleOnRefresh,
            modifier = Modifier.padding(scaffoldPadding),
            state = pullToRefreshState,
            indicator = {
                PullToRefreshDefaults.Indicator(
                    state = pullToRefreshState,
                    isRefreshing = isRefreshing,
                    modifier = Modifier.align(Alignment.TopCenter),
                    containerColor = ColorDictionary.BACKGROUND_CANVAS.getColorByToken(),
                    color = ColorDictionary.ACCENT_DEFAULT.getColorByToken()
                )
            },
        ) {
            // The 60dp bottom padding matches the bottom component's height, so the last cards are
            // not covered when it is shown. No padding is added when there is no bottom component.
            TQPageFlowStackComponent(
            model = data.pageFlowStack,
            modifier = Modifier.padding(bottom = if (data.bottomComponent != null) 60.dp else 0.dp),
            loadMoreItems = onFormAction,
            gridState = lazyGridState,
            baseItem = data.headers,
            columnViewDataList = data.cards,
            onActionClick = onClick,
            currentPage = saveScrollPosition
            )

            // Copied to a local so the null check smart-casts for renderComponent.
            val bottomComponent = data.bottomComponent
            if (bottomComponent != null) {
                // Slides in over 200 ms and out over 80 ms, anchored to the bottom of the refresh
                // box.
                AnimatedVisibility(
                    visible = showTopNavBar.value,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    enter = slideInVertically(animationSpec = tween(durationMillis = 200)),
                    exit = slideOutVertically(animationSpec = tween(durationMillis = 80))
                ) {
                    renderComponent(
                        base = bottomComponent,
                        modifier = Modifier.fillMaxWidth().height(60.dp),
                        onAction = onClick,
                    )
                }
            }
        }
    }
}
