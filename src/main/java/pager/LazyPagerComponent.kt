package pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A horizontal pager of [itemCount] pages that snaps to a page: each page is as wide as the row (less the side
 * paddings) divided by [visibleItems], so 1.1 shows one page and the edge of the next; no [visibleItems] shows one
 * page at a time.
 */
@Composable
fun LazyPagerComponent(
    state: LazyListState? = null,
    itemCount: Int,
    userScrollEnabled: Boolean = true,
    horizontalPadding: Dp = 0.dp,
    itemSpacing: Dp = 0.dp,
    visibleItems: Float? = null,
    content: @Composable (Int) -> Unit,
) {
    val listState = state ?: rememberLazyListState()
    BoxWithConstraints {
        val pages = visibleItems ?: 1f
        val pageWidth = (maxWidth - horizontalPadding * 2 - itemSpacing * (pages - 1f).coerceAtLeast(0f)) / pages
        LazyRow(
            state = listState,
            userScrollEnabled = userScrollEnabled,
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            flingBehavior = rememberSnapFlingBehavior(listState),
        ) {
            items(itemCount) { index ->
                Box(modifier = Modifier.width(pageWidth)) { content(index) }
            }
        }
    }
}
