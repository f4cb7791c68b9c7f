package com.sollatra.torq_android_shared.utils.directional_list

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

/** Which way a list is being scrolled: Down shows later items, Up earlier ones, None while it rests. */
enum class ScrollDirection { Up, Down, None }

/**
 * A grid's state with the direction it is being scrolled in, read from how its first visible item
 * (and that item's offset) moves between frames. The last direction holds while a scroll goes on
 * without moving; a grid at rest reads None.
 */
class DirectionalLazyGridState(private val gridState: LazyGridState, val coroutineScope: CoroutineScope) {
    private var previousIndex = gridState.firstVisibleItemIndex
    private var previousOffset = gridState.firstVisibleItemScrollOffset
    private var lastDirection = ScrollDirection.None

    val scrollDirection: ScrollDirection by derivedStateOf {
        val index = gridState.firstVisibleItemIndex
        val offset = gridState.firstVisibleItemScrollOffset
        val direction = when {
            !gridState.isScrollInProgress -> ScrollDirection.None
            index > previousIndex || (index == previousIndex && offset > previousOffset) -> ScrollDirection.Down
            index < previousIndex || (index == previousIndex && offset < previousOffset) -> ScrollDirection.Up
            else -> lastDirection
        }
        previousIndex = index
        previousOffset = offset
        lastDirection = direction
        direction
    }
}

@Composable
fun rememberDirectionalLazyGridState(gridState: LazyGridState, coroutineScope: CoroutineScope): DirectionalLazyGridState =
    remember(gridState) { DirectionalLazyGridState(gridState, coroutineScope) }
