/*
 * Shows a fullscreen gallery, with a carousel hero filling the space above optional related
 * content and a top-controls overlay stacked over both in the same Box. The page index and an
 * expanded flag survive recreation through rememberSaveable. Tapping the carousel toggles
 * expanded, which shows or hides the overlay and, in portrait only, the related content. Page
 * swipes pass through a local handler that fires the model's next or prev action before it stores
 * the new index and notifies the caller.
 */
package fullscreengallery

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.fullscreengallery.TQFullscreenGalleryViewData
import com.sollatra.torq_android_shared.widget.gallery.IndicatorState
import com.sollatra.torq_android_shared.widget.gallery.TQGalleryControllersStyle
import com.sollatra.torq_android_shared.widget.gallery.TQHeroComponent
import mappers.partialview.renderComponent
@Composable
fun TQFullscreenGalleryComponent(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    model: TQFullscreenGalleryViewData,
    onAction: ((TQActionViewData) -> Unit)? = null,
    onPageChange: ((Int) -> Unit)? = null
) {
    // data
    val style = TQGalleryControllersStyle()
    // Seeded from model.currentIndex, or 0 when that is null; after the first composition the
    // saved value wins, so a later change to model.currentIndex does not move the page.
    var pageIndex by rememberSaveable { mutableIntStateOf(model.currentIndex ?: 0) }
    var expanded by rememberSaveable { mutableStateOf(true) }

    // Direction is judged against the old pageIndex before it is overwritten, so the comparison
    // must come first. For example, 2 to 3 sends model.next and 3 to 1 sends model.prev. An equal
    // index sends neither action but still reaches onPageChange.
    fun onPageChanged(index: Int) {
        if (index != pageIndex) {
            if (index > pageIndex && model.next != null)
                onAction?.invoke(model.next!!)
            else if (index < pageIndex && model.prev != null)
                onAction?.invoke(model.prev!!)
        }
        pageIndex = index
        onPageChange?.invoke(index)
    }

    // layout
    Box (
        modifier = modifier
            .background(style.backgroundColor.getStringColor(backgrounds)) // background
            .systemBarsPadding()
    ) {
        // Hero Box
        Column(modifier = Modifier.fillMaxHeight()) {
            // Carousel
            Box(Modifier.weight(1f)) {
                // The hero receives the same resolved background colour as the outer Box, and each
                // tap on it flips expanded.
                TQHeroComponent(
                  model = model,
                  backgrounds = backgrounds,
                  backgroundColor = style.backgroundColor.getStringColor(backgrounds),
                  indicatorState = IndicatorState.Active,
                  onPageChanged = ::onPageChanged,
                  onClick = { expanded = !expanded },
                  isInteractive = true,
                  onActionClick = onAction,
                )
            }

            // Custom View, shown only while expanded in portrait
            AnimatedVisibility(
                visible = expanded && (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT),
                enter = slideInVertically(tween(200)) { it / 2 },
                exit = slideOutVertically(tween(80)) { it / 2 },
            ){
                // Nothing renders when relatedContent is null; the enter and exit slides offset
                // the content by half its own height.
                model.relatedContent?.let {
                    renderComponent(
                        it,
                        modifier = Modifier.background(style.backgroundColor.getStringColor(backgrounds)),
                        backgrounds = backgrounds,
                        onAction = onAction
                    )
                }
            }
        }

        // Overlay for the current item
        Column(Modifier.fillMaxHeight()) {
            AnimatedVisibility(
                visible = expanded,
            ) {
                // getOrNull yields null when items is null or pageIndex falls outside the list, so
                // the overlay stays empty instead of throwing.
                val item = model.items?.getOrNull(pageIndex)
                item?.let {
                    TopControllersComponent(
                        background = backgrounds ?: ColorBackgrounds.CANVAS,
                        badgeTitle = it.description,
                        badgeText = it.positionLabel,
                        closeAction = model.exit,
                        onClick = onAction,
                    )
                }

            }
            // This Spacer is the only weighted child in the Column, so it takes all leftover
            // height and keeps the overlay pinned to the top.
            Spacer(Modifier.weight(2f))
        }
    }
}
