/*
 * Renders a media gallery view data in one of four layouts chosen by its variant, drawing each
 * item through renderComponent with modifiers that size it and round the gallery's outer corners.
 * TQMediaGalleryComponent picks the layout; the stack and on-page layouts arrange items directly,
 * while the carousel hands paging to TQHeroComponent and the hero arranges items itself. Carousel
 * and hero draw an optional badge over the content, and a count badge with an action forwards it
 * to onClick. The hero layout sets flags on the item and badge objects while composing, so those
 * objects keep the changes.
 */
package com.sollatra.torq_android_shared.widget.mediaGallery

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.size_devices.isTablet
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.gallery.IndicatorState
import com.sollatra.torq_android_shared.widget.gallery.TQHeroComponent
import com.sollatra.torq_android_shared.widget.mediacountbadge.TQMediaCountBadgeViewData
import com.sollatra.torq_android_shared.widget.html_content.TQHTMLContentViewData
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.sollatra.torq_android_shared.widget.video.TQVideoViewData
import mappers.partialview.renderComponent
import kotlin.Triple

/**
 * Stacks every item vertically at full width. Only the eager path rounds corners, and only when
 * the gallery has exactly one item; the lazy path never clips.
 */
@Composable
public fun GalleryStackComponent(
          model: TQMediaGalleryViewData,
          modifier: Modifier,
          backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
          onClick: ((TQActionViewData) -> Unit)? = null,
          isLazy: Boolean = false
) {
    // Dimensions come from the model's own variant, so this layout follows whatever variant the
    // model carries even when called directly.
    val cornerRadius = MediaGalleryDimens(model.variant).cornerRadius().dp
    val size = model.items.size
    // The lazy path composes only items that are on screen, but it skips corner clipping even for
    // a single item.
    if (isLazy) {
        LazyColumn(modifier = modifier.wrapContentSize()) {
            // Items are looked up by index with no keys, so reordering the list makes Compose
            // match item state by position.
            items(model.items.size) { index ->
                model.items[index].renderComponent(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    backgrounds = backgrounds,
                    onAction = onClick,
                )
            }
        }
    } else {
        // The eager path composes all items at once, so very long lists cost more here than with
        // isLazy.
        Column(modifier = modifier.wrapContentSize()) {
            model.items.forEach { item ->
                var itemShape: Modifier = Modifier
                // The modifier and shape are rebuilt for each item, so one item's clip never
                // carries over to the next.
                val itemModifier = Modifier.fillMaxWidth().wrapContentHeight()
                // A single item gets all corners rounded
                if (size == 1) {
                    itemShape = itemShape.clip(RoundedCornerShape(cornerRadius))
                }
                // The clip is chained after the size modifiers, so the rounding uses the item's
                // full width.
                item.renderComponent(
                    modifier = itemModifier.then(itemShape),
                    backgrounds = backgrounds,
                    onAction = onClick,
                )
            }
        }
    }
}

/**
 * Routes to a layout by model.variant. isLazy reaches only the stack layout, and onViewEvent
 * reaches only the carousel and hero layouts; the other branches drop them.
 */
@Composable
public fun TQMediaGalleryComponent(
    modifier: Modifier = Modifier,
          model: TQMediaGalleryViewData,
          backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
          onClick: ((TQActionViewData) -> Unit)? = null,
          isLazy: Boolean = false,
          onViewEvent: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null
) {
    when (model.variant) {
        MediaGalleryVariant.ON_PAGE -> GalleryOnPageComponent(
            model = model,
            modifier = modifier,
            backgrounds = backgrounds,
            onClick = onClick,
        )

        MediaGalleryVariant.CAROUSEL -> GalleryCarouselComponent(
            model = model,
            modifier = modifier,
            backgrounds = backgrounds,
            onClick = onClick,
            onViewEvent = onViewEvent,
        )

        MediaGalleryVariant.HERO -> GalleryHeroComponent(
            model = model,
            modifier = modifier,
            backgrounds = backgrounds,
            onClick = onClick,
            onViewEvent = onViewEvent,
        )

        MediaGalleryVariant.STACK -> GalleryStackComponent(
            model = model,
            modifier = modifier,
            backgrounds = backgrounds,
            onClick = onClick,
            isLazy = isLazy,
        )

        // A null variant renders nothing and produces no layout space.
        null -> {}
    }
}

/**
 * A pager whose scrolling TQHeroComponent handles, plus an optional badge overlay. The start page
 * comes from model.position through goToPositionEffect.
 */
@Composable
public fun GalleryCarouselComponent(
          model: TQMediaGalleryViewData,
          modifier: Modifier,
          backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
          onClick: ((TQActionViewData) -> Unit)? = null,
          onViewEvent: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null
) {
    val dimens = MediaGalleryDimens(model.variant)
    // rememberSaveable keeps the requested position across configuration changes; null means no
    // jump has been asked for yet.
    var goToPositionEffect by rememberSaveable { mutableStateOf<Int?>(null) }

    // Keyed on model.id, so the jump to model.position happens on first composition and again only
    // when the id changes. A new position under the same id does not move the pager.
    LaunchedEffect(model.id) {
        goToPositionEffect = model.position
    }

    // This Box uses a fresh Modifier; the caller's modifier is passed to the badge's
    // renderComponent instead.
    Box(modifier = Modifier.padding(bottom = 16.dp)) {
        // The adapter drops any video event whose view is null and wraps the nullable third
        // callback in a lambda that does nothing when it is absent. This lets the gallery's
        // non-null Triple type receive TQHeroComponent's events.
        TQHeroComponent(
            model = model,
            backgrounds = backgrounds,
            goToPositionEffect = goToPositionEffect,
            indicatorState = IndicatorState.Inactive,
            onActionClick = onClick,
            onVideoAction = onViewEvent?.let { f -> { t -> t.second?.let { v -> f(Triple(t.first, v) { t.third?.invoke() }) } } },
        )

        // Drawn after the hero so it overlays it. A click forwards an action only for a
        // TQMediaCountBadgeViewData with a non-null action; other badges ignore clicks.
        model.badge?.let { badge ->
            Box(
                modifier = Modifier
                    .padding(dimens.badgePadding().dp)
                    .clickable {
                        (badge as? TQMediaCountBadgeViewData)?.action?.let { action ->
                            onClick?.invoke(action)
                        }
                    }
                    .testTag("galleryWidgetCounter")
            ) {
                // The badge renders inside the padded, clickable Box, so the Box's click handler
                // and the badge's own onAction can both react.
                badge.renderComponent(
                    modifier = modifier,
                    backgrounds = backgrounds,
                    onAction = onClick,
                )
            }
        }
    }
}

/**
 * The hero layout shows either a split view or a single lead item, then overlays the badge. On
 * tablets with at least five items, the first item sits beside a two-column grid of the rest;
 * every other case shows one item.
 */
@Composable
public fun GalleryHeroComponent(
          model: TQMediaGalleryViewData,
          modifier: Modifier,
          backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
          onClick: ((TQActionViewData) -> Unit)? = null,
          onViewEvent: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null
) {
    val context = LocalContext.current
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // SMALL for phones and LARGE for tablets; only the SMALL-or-not test matters below.
    val sizeTranslate = if (!isTablet(context.resources.configuration)) SizeTranslate.SMALL else SizeTranslate.LARGE
    // Dimensions always use HERO, whatever variant the model carries.
    val dimens = MediaGalleryDimens(MediaGalleryVariant.HERO)
    Box(modifier = Modifier.wrapContentHeight()) {
        val list = model.items
        // On large screens with enough items: first item beside a two-column grid of the rest
        if (sizeTranslate != SizeTranslate.SMALL && list.size >= 5) {
            // The row's height is fixed from the screen width at LARGE size, and the clip rounds
            // the corners of the whole split view as one shape.
            Row(
                modifier = modifier
                    .height(dimens.heroHeight(screenWidthDp, SizeTranslate.LARGE).dp)
                    .clip(RoundedCornerShape(dimens.cornerRadius().dp))
            ) {
                val gridModel = model.copy()
                // The lead item gets weight(1f) through modifierIf only when it is a video.
                list.firstOrNull()?.let { first ->
                    first.renderComponent(
                        modifier = Modifier.modifierIf(first is TQVideoViewData, Modifier.weight(1f)),
                        backgrounds = backgrounds,
                        onAction = onClick,
                        onBodyAdState = onViewEvent?.asBodyAdState(),
                        indicatorState = IndicatorState.Inactive,
                    )
                }
                // Everything after the lead item; since this branch needs five or more items, at
                // least four remain.
                val gridItems = gridModel.items.drop(1)
                BoxWithConstraints(
                    modifier = Modifier.weight(1f).padding(start = dimens.spacing().dp)
                ) {
                    val spacing = dimens.spacing().dp
                    // Ceiling division by two. For example, 5 grid items give 2 + 1 = 3 rows and 4
                    // give 2, so rows is never below 2 here.
                    val rows = gridItems.size / 2 + (if (gridItems.size % 2 > 0) 1 else 0)
                    // Splits the available height evenly after the gaps. For example, a maxHeight
                    // of 300dp with 8dp spacing and 3 rows gives (300 − 16) / 3 ≈ 94.7dp per cell.
                    val cellHeight = (maxHeight - spacing * (rows - 1)) / rows
                    // Scrolling is off because the cell heights are computed to fit every row
                    // inside the fixed row height.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(spacing),
                        horizontalArrangement = Arrangement.spacedBy(spacing),
                        userScrollEnabled = false,
                    ) {
                        items(gridItems.size) { index ->
                            Box(modifier = Modifier.fillMaxWidth().height(cellHeight)) {
                                // These assignments change the item objects themselves during
                                // composition, so the flags stay set on the model's items after
                                // this layout.
                                when (val item = gridItems[index]) {
                                    is TQImageViewData -> {
                                        item.fillWidth = true
                                        item.isInArticleHero = true
                                    }

                                    is TQHTMLContentViewData -> {
                                        item.isInArticleHero = true
                                    }
                                }
                                // No modifier is passed, so each item uses its renderComponent
                                // default inside the fixed-height cell Box.
                                gridItems[index].renderComponent(
                                    backgrounds = backgrounds,
                                    onAction = onClick,
                                    onBodyAdState = onViewEvent?.asBodyAdState(),
                                    indicatorState = IndicatorState.Inactive,
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // Used on phones or when there are fewer than five items; only one item is rendered
            // here.
            Box(
                modifier = modifier
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(dimens.cornerRadius().dp))
            ) {
                if (list.size > 1) {
                    // When more than one item exists and the first is a video, the second item is
                    // shown with the Resizing indicator instead of the video.
                    if (list.firstOrNull() is TQVideoViewData) {
                        model.items[1].renderComponent(
                            backgrounds = backgrounds,
                            onAction = onClick,
                            onBodyAdState = onViewEvent?.asBodyAdState(),
                            indicatorState = IndicatorState.Resizing,
                        )
                    } else {
                        // Otherwise the first item is shown with the Inactive indicator.
                        list.firstOrNull()?.renderComponent(
                            backgrounds = backgrounds,
                            onAction = onClick,
                            onBodyAdState = onViewEvent?.asBodyAdState(),
                            indicatorState = IndicatorState.Inactive,
                        )
                    }
                } else {
                    // With one item it is shown; with an empty list nothing renders.
                    list.firstOrNull()?.renderComponent(
                        backgrounds = backgrounds,
                        onAction = onClick,
                        onBodyAdState = onViewEvent?.asBodyAdState(),
                        indicatorState = IndicatorState.Inactive,
                    )
                }
            }
        }

        // The badge is drawn after the content in the outer Box, so it sits on top. A count
        // badge's size is set to MEDIUM on the object itself each time this composes.
        model.badge?.let { badge ->
            (badge as? TQMediaCountBadgeViewData)?.size = SizeTranslate.MEDIUM
            Box(
                modifier = Modifier
                    .padding(dimens.badgePadding().dp)
                    .clickable {
                        (badge as? TQMediaCountBadgeViewData)?.action?.let { action ->
                            onClick?.invoke(action)
                        }
                    }
            ) {
                badge.renderComponent(
                    modifier = modifier,
                    backgrounds = backgrounds,
                    onAction = onClick,
                )
            }
        }
    }
}

/**
 * Lays out items by count so the group reads as one rounded shape. Two items sit side by side, and
 * three put one full-width item above a pair. Any other count stacks the items, rounding all
 * corners only when there is exactly one.
 */
@Composable
public fun GalleryOnPageComponent(
          model: TQMediaGalleryViewData,
          modifier: Modifier,
          backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
          onClick: ((TQActionViewData) -> Unit)? = null
) {
    val dimens = MediaGalleryDimens(model.variant)
    val cornerRadius = dimens.cornerRadius().dp
    val size = model.items.size
    Column(modifier = modifier.wrapContentSize()) {
        // The condition also matches zero items, and then neither inner branch runs, so an empty
        // gallery draws nothing. Four or more items go to the plain stack below.
        if (size != 1 && size <= 3) {
            if (size == 2) {
                Row(horizontalArrangement = Arrangement.spacedBy(dimens.spacing().dp)) {
                    // The left item rounds only its left corners and the right item only its right
                    // corners, so the pair's outer edge forms one rounded rectangle.
                    model.items[0].renderComponent(
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(topStart = cornerRadius, bottomStart = cornerRadius)),
                        backgrounds = backgrounds,
                        onAction = onClick,
                    )
                    model.items[1].renderComponent(
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(topEnd = cornerRadius, bottomEnd = cornerRadius)),
                        backgrounds = backgrounds,
                        onAction = onClick,
                    )
                }
            } else if (size == 3) {
                // First item on top, the other two side by side below it
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.spacedBy(dimens.spacing().dp)
                ) {
                    // The top item rounds only its top corners; the pair below supplies the bottom
                    // ones.
                    model.items[0].renderComponent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)),
                        backgrounds = backgrounds,
                        onAction = onClick,
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(dimens.spacing().dp)) {
                        // The lower-left item rounds only its bottom-left corner.
                        model.items[1].renderComponent(
                            modifier = Modifier
                                .weight(1f)
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(bottomStart = cornerRadius)),
                            backgrounds = backgrounds,
                            onAction = onClick,
                        )
                        // The lower-right item rounds only its bottom-right corner.
                        model.items[2].renderComponent(
                            modifier = Modifier
                                .weight(1f)
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(bottomEnd = cornerRadius)),
                            backgrounds = backgrounds,
                            onAction = onClick,
                        )
                    }
                }
            }
        } else {
            // Handles one item, which gets all corners rounded, and four or more, which are
            // stacked without any clipping.
            Column {
                model.items.forEach { item ->
                    var itemShape: Modifier = Modifier
                    val itemModifier = Modifier.fillMaxWidth().wrapContentHeight()
                    if (size == 1) {
                        itemShape = itemShape.clip(RoundedCornerShape(cornerRadius))
                    }
                    item.renderComponent(
                        modifier = itemModifier.then(itemShape),
                        backgrounds = backgrounds,
                        onAction = onClick,
                    )
                }
            }
        }
    }
}

/** The gallery's view-event callback in the form the component dispatcher reports an ad's visibility. */
private fun ((Triple<Boolean, View, () -> Unit>) -> Unit).asBodyAdState(): (Triple<Boolean, View?, () -> Unit>) -> Unit =
    { t -> t.second?.let { v -> this(Triple(t.first, v, t.third)) } }
