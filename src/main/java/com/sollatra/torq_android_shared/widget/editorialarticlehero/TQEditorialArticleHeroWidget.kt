/*
 * Renders an editorial article hero from the view data's children, choosing between a side-by-side
 * layout and a single-item layout, then overlays a badge on top. On large screens with at least
 * five children, the first child sits in a row next to a two-column lazy grid of the rest, sized
 * by heroImageGrid and filled by heroGridItems. Otherwise one child is shown, picked by whether
 * the first child is a video. Render callbacks are adapted through asBodyAdState before reaching
 * each renderComponent call, and media-count badge taps go through onMediaCountBadgeClick.
 */
package com.sollatra.torq_android_shared.widget.editorialarticlehero

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.size_devices.isLargeScreen
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.gallery.IndicatorState
import com.sollatra.torq_android_shared.widget.mediacountbadge.TQMediaCountBadgeViewData
import com.sollatra.torq_android_shared.widget.html_content.TQHTMLContentViewData
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.sollatra.torq_android_shared.widget.video.TQVideoViewData
import mappers.partialview.renderComponent
import editorialherobadge.TQEditorialHeroBadgeComponent
import kotlin.Triple

@Composable
fun TQEditorialArticleHeroComponent(
    modifier: Modifier = Modifier,
    model: TQEditorialArticleHeroViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onRender: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null,
    onAction: ((TQActionViewData) -> Unit)? = null
) {
    val context = LocalContext.current
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // isLargeScreen decides between only two sizes, so HeroSizes and the layout branch below see
    // SMALL or LARGE and nothing else.
    val currentSize = if (!context.isLargeScreen()) SizeTranslate.SMALL else SizeTranslate.LARGE
    val heroSizes = HeroSizes(currentSize)

    // Children of this Box are stacked in order, so the badge composed after the media is drawn
    // over it.
    Box(Modifier.wrapContentSize()) {
        model.childrenList?.let { list ->
            // Large screens with enough items: first item next to a grid of the rest
            if (currentSize != SizeTranslate.SMALL && list.size >= 5) {
                // The row's height comes from HeroSizes for the current screen width, so the first
                // item and the grid share that height.
                Row(
                    modifier
                        .height(heroSizes.getColumnWidth(screenWidthDp).dp)
                        .clip(RoundedCornerShape(heroSizes.smallSpacing.dp))
                ) {
                    // The grid's list is read from this copy rather than from list, though both
                    // come from the same model's childrenList.
                    val heroCopy = model.copy()
                    list.firstOrNull()?.let {
                        // Only a video first item receives weight(1f) through modifierIf; any
                        // other first item keeps its own width and the grid takes the rest.
                        renderComponent(
                            it,
                            Modifier.modifierIf(it is TQVideoViewData, Modifier.weight(1f)),
                            backgrounds,
                            onAction = onAction,
                            onBodyAdState = onRender?.asBodyAdState(),
                            indicatorState = IndicatorState.Inactive
                        )
                    }
                    // Dropping the first child leaves at least four items here, because this
                    // branch requires five or more.
                    val gridList = heroCopy.childrenList?.drop(1)
                    // BoxWithConstraints supplies the grid's maxWidth, which heroImageGrid needs
                    // to compute its cell size.
                    BoxWithConstraints(
                        Modifier
                            .weight(1f)
                            .padding(start = heroSizes.baseSpacing.dp)
                    ) {
                        heroImageGrid(
                            heroSizes,
                            gridList,
                            backgrounds,
                            onRender,
                            onAction,
                            this@BoxWithConstraints
                        )
                    }
                }
            } else {
                Box(
                    modifier
                        .wrapContentSize()
                        .clip(RoundedCornerShape(heroSizes.smallSpacing.dp))
                ) {
                    // When there is more than one child and the first is a video, the second child
                    // is shown instead, with a Resizing indicator.
                    if (list.size > 1) {
                        if (list.firstOrNull() is TQVideoViewData) {
                            renderComponent(
                                base = list[1],
                                backgrounds = backgrounds,
                                onAction = onAction,
                                onBodyAdState = onRender?.asBodyAdState(),
                                indicatorState = IndicatorState.Resizing
                            )
                        } else {
                            list.firstOrNull()?.let {
                                renderComponent(
                                    base = it,
                                    backgrounds = backgrounds,
                                    onAction = onAction,
                                    onBodyAdState = onRender?.asBodyAdState(),
                                    indicatorState = IndicatorState.Inactive
                                )
                            }
                        }
                    } else {
                        // A single child is rendered as is, even when it is a video.
                        list.firstOrNull()?.let {
                            renderComponent(
                                base = it,
                                backgrounds = backgrounds,
                                onAction = onAction,
                                onBodyAdState = onRender?.asBodyAdState(),
                                indicatorState = IndicatorState.Inactive
                            )
                        }
                    }
                }
            }
        }

        // The media-count badge takes precedence; the hero badge is composed only when
        // mediaCountBadge is null.
        model.mediaCountBadge?.let {
            val cb = it as? TQMediaCountBadgeViewData
            // The badge's size is set on the view data on every composition, and only when it is a
            // TQMediaCountBadgeViewData.
            cb?.size = SizeTranslate.MEDIUM
            Box(
                Modifier
                    .padding(8.dp)
                    .clickable {
                        // Taps on the padded box, not only on the badge itself, dispatch the badge
                        // action.
                        onMediaCountBadgeClick(model, onAction)
                    }
            ) {
                // The outer modifier passed to the hero is also applied to the badge here.
                renderComponent(it, modifier, backgrounds)
            }
        } ?: kotlin.run {
            model.heroBadge?.let {
                TQEditorialHeroBadgeComponent(data = it, backgrounds = backgrounds, onAction = onAction)
            }
        }
    }
}

@Composable
private fun heroImageGrid(
    heroSizes: HeroSizes,
    list: List<TQTypeBase>?,
    backgrounds: ColorBackgrounds,
    onRender: ((Triple<Boolean, View, () -> Unit>) -> Unit)?,
    onAction: ((TQActionViewData) -> Unit)?,
    boxWithConstraintsScope: BoxWithConstraintsScope
) {
    val spaceBetween = heroSizes.baseSpacing.dp
    // The non-null assertion means a null list throws here; the only caller passes at least four
    // items.
    val items = list!!
    // Number of rows in a two-column grid
    val maximumWidth =
        (items.size / 2) + (if (items.size % 2 > 0) 1 else 0)
    // The width minus the gaps between rows is divided by the row count, so four items (two rows)
    // in 300dp with 8dp spacing give (300 - 8) / 2 = 146dp per cell.
    val cellSize =
        (boxWithConstraintsScope.maxWidth - (maximumWidth - 1) * spaceBetween) / maximumWidth

    // Two fixed columns with the same spacing both ways, so cells fill row by row.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(spaceBetween),
        horizontalArrangement = Arrangement.spacedBy(spaceBetween)
    ) {
        heroGridItems(items, cellSize, backgrounds, onRender, onAction)
    }
}

private fun LazyGridScope.heroGridItems(
    list: List<TQTypeBase>,
    cellSize: Dp,
    backgrounds: ColorBackgrounds,
    onRender: ((Triple<Boolean, View, () -> Unit>) -> Unit)?,
    onAction: ((TQActionViewData) -> Unit)?
) {
    // Each cell gets fillMaxWidth, then the square size(cellSize), so the later size constrains
    // the box to cellSize.
    items(list.size) { index ->
        Box(
            Modifier
                .fillMaxWidth()
                .size(cellSize)
        ) {
            // Image and HTML view data are flagged as being in the article hero before rendering,
            // and images are also set to fill width; these flags are written onto the shared view
            // data objects on every composition, while other types are rendered unchanged.
            if (list[index] is TQImageViewData) {
                (list[index] as? TQImageViewData)?.isInArticleHero = true
                (list[index] as? TQImageViewData)?.fillWidth = true
            } else if (list[index] is TQHTMLContentViewData) {
                (list[index] as? TQHTMLContentViewData)?.isInArticleHero = true
            }

            renderComponent(
                base = list[index],
                backgrounds = backgrounds,
                onAction = onAction,
                onBodyAdState = onRender?.asBodyAdState(),
                indicatorState = IndicatorState.Inactive
            )
        }
    }
}

/**
 * Does nothing if the badge is not a TQMediaCountBadgeViewData, if it has no action, or if onAction
 * is null.
 */
private fun onMediaCountBadgeClick(
    data: TQEditorialArticleHeroViewData,
    onAction: ((TQActionViewData) -> Unit)?
) {
    (data.mediaCountBadge as? TQMediaCountBadgeViewData)?.action?.let {
        // Nothing is dispatched when onAction is null, even if the badge has an action.
        onAction?.invoke(it)
    }
}

/** The hero's render callback in the form the component dispatcher reports an ad's visibility. */
private fun ((Triple<Boolean, View, () -> Unit>) -> Unit).asBodyAdState(): (Triple<Boolean, View?, () -> Unit>) -> Unit =
    { t -> t.second?.let { v -> this(Triple(t.first, v, t.third)) } }
