/*
 * Shows the gallery's children in a full-size HorizontalPager and lays the exit and
 * related-content components over it, at the top end and the bottom centre. The page count follows
 * childrenList. A LaunchedEffect streams the current page to isSelected. Pages and both overlays
 * are each drawn by renderComponent with the same background and action callback.
 */
package gallerywidget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.fullscreengallery.TQFullscreenGalleryViewData
import mappers.partialview.renderComponent

/**
 * The FullscreenGallery gallery: its items one page at a time (from its start position), the page shown
 * reported through [isSelected], its exit control over the top and its related content under it.
 * Every action of an item or control goes to [onActionCallback].
 */
@Composable
fun fullscreenGallery(
    modifier: Modifier = Modifier,
    background: ColorBackgrounds = ColorBackgrounds.OVERLAY,
    data: TQFullscreenGalleryViewData,
    onActionCallback: (TQActionViewData) -> Unit,
    isSelected: (Int) -> Unit,
) {
    val pages = data.childrenList
    // The start page is clamped into range. With 3 pages, a start of 7 gives page 2 and a start of
    // -2 gives page 0. With no pages the upper bound is raised to 0, so coerceIn gets 0..0 rather
    // than an empty range, which would throw.
    val pagerState = rememberPagerState(initialPage = data.startPosition.coerceIn(0, (pages.size - 1).coerceAtLeast(0))) { pages.size }
    // Keyed on the pager state, so one collector runs for as long as that state lives.
    // snapshotFlow emits the initial page first and then only when the page actually changes.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { isSelected(it) }
    }
    Box(modifier = modifier.fillMaxSize()) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                renderComponent(base = pages[page], backgrounds = background, onAction = onActionCallback)
            }
        }
        // Declared after the pager inside the Box, so it is drawn above the pages and gets touches
        // first.
        data.exit?.let { exit ->
            Box(modifier = Modifier.align(Alignment.TopEnd).padding(8.dp)) {
                renderComponent(base = exit, backgrounds = background, onAction = onActionCallback)
            }
        }
        data.relatedContent?.let { related ->
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                renderComponent(base = related, backgrounds = background, onAction = onActionCallback)
            }
        }
    }
}
