/*
 * Draws a row or column of page dots tied to a PagerState and highlights the dot for the pager's
 * current page. The viewport is sized to fit at most ten dots plus their gaps, and user scrolling
 * is turned off, so the list moves only when FollowCurrentPage scrolls it as the current page
 * nears an edge. One LazyListState is shared by the list, by the resize sizing in
 * getIndicatorModifierSize and by the follow scroll. The current page is derived from the pager,
 * so dots recompose and the scroll effect restarts only when the page changes.
 */
package com.sollatra.torq_android_shared.widget.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun DotIndicatorComponent(
    modifier: Modifier = Modifier,
    indicatorCount: Int,
    indicatorSize: Dp = 8.dp,
    indicatorShape: Shape = CircleShape,
    spacing: Dp = 8.dp,
    activeColor: Color = Color.White,
    inActiveColor: Color = Color.White,
    orientation: IndicatorOrientation = IndicatorOrientation.Horizontal,
    isResizeMode: Boolean = false,
    pagerState: PagerState,
    onClick: ((Int) -> Unit)? = null
) {
    // Caps the viewport at ten dots; any extra dots stay inside the list and are reached by
    // scrolling.
    val indicatorLimit = minOf(indicatorCount, 10)
    // With 15 pages, 8dp dots and 8dp spacing, the limit is 10, so the length is 10*8 + 9*8 =
    // 152dp.
    val indicatorsSize = (indicatorSize * indicatorLimit) + (spacing * (indicatorLimit - 1))
    // Only the main axis is fixed here; the cross axis comes from the caller's modifier and the
    // content padding.
    val indicatorModifier = if (orientation == IndicatorOrientation.Horizontal) {
        modifier.width(indicatorsSize)
    } else {
        modifier.height(indicatorsSize)
    }
    // Reading currentPage through derivedStateOf means this composable recomposes on page changes
    // only, not on every scroll offset update.
    val currentItem by remember {
        derivedStateOf { pagerState.currentPage }
    }
    // The same state drives the list, the edge shrinking and the follow scroll, so all three read
    // one layout.
    val listState = rememberLazyListState()

    if (orientation == IndicatorOrientation.Horizontal) {
        // User scrolling is disabled, so the visible window changes only when FollowCurrentPage
        // scrolls it.
        LazyRow(
            modifier = indicatorModifier,
            state = listState,
            contentPadding = PaddingValues(vertical = spacing),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
            userScrollEnabled = false
        ) {
            indicatorItems(
                currentItem,
                indicatorCount,
                indicatorShape,
                activeColor,
                inActiveColor,
                indicatorSize,
                isResizeMode,
                listState,
                onClick
            )
        }
    } else {
        LazyColumn(
            modifier = indicatorModifier,
            state = listState,
            contentPadding = PaddingValues(horizontal = spacing),
            verticalArrangement = Arrangement.spacedBy(spacing),
            userScrollEnabled = false
        ) {
            indicatorItems(
                currentItem,
                indicatorCount,
                indicatorShape,
                activeColor,
                inActiveColor,
                indicatorSize,
                isResizeMode,
                listState,
                onClick
            )
        }
    }
    // The effect reads the list's layoutInfo, so it works from the window laid out by the list
    // above.
    FollowCurrentPage(currentItem, listState)
}

private fun androidx.compose.foundation.lazy.LazyListScope.indicatorItems(
    currentItem: Int,
    indicatorCount: Int,
    indicatorShape: Shape,
    activeColor: Color,
    inActiveColor: Color,
    indicatorSize: Dp,
    isResizeMode: Boolean,
    state: LazyListState,
    onClick: ((Int) -> Unit)?
) {
    // Every page gets a dot, even past ten; each dot is keyed by its index, which stays stable for
    // its position.
    items(count = indicatorCount, key = { it }) { index ->
        val isActiveState = currentItem == index

        // In resize mode the size depends on the dot's place in the visible window, not on whether
        // it is active.
        val indicatorSizeModified = if (isResizeMode) {
            getIndicatorModifierSize(state, indicatorCount, index, indicatorSize)
        } else {
            indicatorSize
        }
        // The outer box always takes the full size, so shrunken dots leave the spacing and scroll
        // positions unchanged.
        Box(modifier = Modifier.size(indicatorSize)) {
            Box(
                modifier = Modifier
                    .clip(indicatorShape)
                    .size(indicatorSizeModified)
                    .background(
                        color = if (isActiveState) {
                            activeColor
                        } else {
                            // Inactive dots use 30% alpha; both colours default to white, so by
                            // default only the alpha sets them apart.
                            inActiveColor.copy(alpha = .3f)
                        },
                        shape = indicatorShape
                    )
                    .then(
                        if (onClick != null) {
                            // Passes the dot's page index; any pager scroll is left to the caller.
                            Modifier.clickable { onClick.invoke(index) }
                        } else {
                            Modifier
                        }
                    )
            )
        }
    }
}

// Shrinks the dots at the edges of the visible window when more pages lie beyond them.
private fun getIndicatorModifierSize(
    state: LazyListState,
    indicatorCount: Int,
    index: Int,
    indicatorSize: Dp
): Dp {
    val firstPage = state.firstVisibleItemIndex
    // If no items are visible, lastPage falls back to 0.
    val lastPage = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
    val hasMorePagesBefore = firstPage >= 1
    val hasMorePagesLater = (indicatorCount - 1) > lastPage
    // The branches are checked in order, so the before-cases win when both ends overlap. With 15
    // dots and 3..12 visible, index 3 gets 0.5, 4 gets 0.7, 11 gets 0.7 and 12 gets 0.5.
    return when {
        hasMorePagesBefore && index == firstPage -> {
            indicatorSize * 0.5f
        }

        hasMorePagesBefore && index == firstPage + 1 -> {
            indicatorSize * 0.7f
        }

        hasMorePagesLater && index == lastPage - 1 -> {
            indicatorSize * 0.7f
        }

        hasMorePagesLater && index == lastPage -> {
            indicatorSize * 0.5f
        }

        else -> indicatorSize
    }
}

// Scrolls the indicator list so the current dot stays away from the visible edges.
@Composable
private fun FollowCurrentPage(currentItem: Int, state: LazyListState) {
    // Keyed on the current page, so each page change cancels any running scroll and starts a new
    // one.
    LaunchedEffect(currentItem) {
        val visibleItemCount = state.layoutInfo.visibleItemsInfo.size
        val firstVisiblePage = state.firstVisibleItemIndex
        val lastVisiblePage = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

        // With 10 visible items (0..9), page 8 is greater than 7, so the list scrolls to 8-10+3=1.
        // That leaves 1..10 visible, with page 8 third from the end.
        if (currentItem > lastVisiblePage - 2) {
            state.animateScrollToItem(currentItem - visibleItemCount + 3)
        } else if (currentItem <= firstVisiblePage + 2) {
            // This puts the current page third from the start, or scrolls to 0 near the beginning.
            state.animateScrollToItem((currentItem - 2).coerceAtLeast(0))
        }
    }
}
