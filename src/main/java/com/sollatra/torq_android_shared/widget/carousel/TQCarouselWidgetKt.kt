/*
 * Renders a horizontally snapping carousel: an optional heading, then a LazyRow whose cards are
 * each sized to a fraction of the row width, so that a chosen number of cards fits per page. Each
 * item is sent to a card, pattern or generic renderer according to its type. One LazyListState is
 * shared by the row, the snap provider and scrollToCenteredItem. In centered mode, a saved flag
 * makes the first composition scroll once to the middle card. withParentPadding lets the row
 * extend into the parent's horizontal padding instead of stopping at it.
 */
package com.sollatra.torq_android_shared.widget.carousel

import android.annotation.SuppressLint
import android.view.View
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.dictionary.getTextStyleForBackground
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.isNotNullOrEmpty
import com.sollatra.torq_android_shared.utils.size_devices.isTabletLayout
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.editorialarticlehero.toPx
import com.sollatra.torq_android_shared.widget.patterns_card.TQPatternsCardType
import com.sollatra.torq_android_shared.widget.patterns_card.TQPatternsCardViewData
import com.sollatra.torq_android_shared.widget.patterns_card.TQPatternsComponent
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.launch
import app.widget.cards.TQCardsComponent
import mappers.partialview.renderComponent

@Composable
fun TQCarouselComponent(
    modifier: Modifier = Modifier,
    model: TQCarouselViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    state: LazyListState = rememberLazyListState(),
    onActionClick: ((TQActionViewData?) -> Unit)? = null,
    onGamAdRequest: ((String, AdManagerAdView?) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onAdLoaded: ((Triple<Boolean, View, () -> Unit?>?) -> Unit)? = null,
) {
    // Direction is fixed to Ltr, so start and end padding always resolve as left and right,
    // whatever the locale.
    val layoutDirection = LayoutDirection.Ltr
    val start = contentPadding.calculateStartPadding(layoutDirection)
    val end = contentPadding.calculateEndPadding(layoutDirection)
    val carouselSpacing = CarouselSpacing()
    val cardGap = carouselSpacing.rowGap(SizeTranslate.SMALL).dp
    val cardSpacing = carouselSpacing.verticalSpacing(SizeTranslate.SMALL, model.id == "searchCategory").dp
    val itemsPerPage = createOptionalState(model.numberOfItems, 2f)
    // This is true only when the last entry is a TQCardViewData whose content type is "GamAd". A
    // null list, an empty list or any other last item gives false.
    val isLastCardAd = (model.cardList?.lastOrNull() as? TQCardViewData)?.content?.type == "GamAd"

    // When the card count equals the per-page count and the last card is an ad, one fewer card
    // fits per page, with a floor of 1. For example, 3 cards with 3 per page and an ad last give 2
    // per page, so the ad starts off screen. A null list is treated as size 2 here.
    val visibleItemsPerPage = if ((model.cardList?.size ?: 2) == itemsPerPage.toInt() && isLastCardAd) {
        (createOptionalState(model.numberOfItems, 2f) - 1).coerceAtLeast(1f)
    } else if (model.cardList?.size == 1 && !isTabletLayout(LocalConfiguration.current)) {
        // On a phone-width layout, a lone split pattern card takes the whole row. Any other lone
        // item keeps the configured count.
        if ((model.cardList?.firstOrNull() as? TQPatternsCardViewData)?.patternsType == TQPatternsCardType.SPLIT_CARD) {
            1f
        } else {
            createOptionalState(model.numberOfItems, 2f)
        }
    } else {
        createOptionalState(model.numberOfItems, 2f)
    }
    // The provider is rebuilt only when the state changes. Because of that, a change to
    // model.centeredMode alone does not switch the snap position of an existing provider.
    val snapLayoutInfoProvider = remember(state) {
        SnapLayoutInfoProvider(state, if (model.centeredMode) SnapPosition.Center else SnapPosition.Start)
    }
    val snapFlingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)
    val coroutineScope = rememberCoroutineScope()
    // The flag starts true and survives recreation through rememberSaveable. This keeps the
    // centering scroll from repeating after, for example, a configuration change.
    var initialApiCalled by rememberSaveable { mutableStateOf(true) }
    val cardGapPx = cardGap.value.toPx()

    val parentPaddingStartPx = start.value.toPx()
    val parentPaddingEndPx = end.value.toPx()

    if (model.centeredMode && initialApiCalled) {
        // Centering is skipped for a null list or a single card.
        model.cardList?.size?.let { numberOfCards ->
            if (numberOfCards > 1) { // Checking if data is greater than 1 so that Centering logic works.
                // Setting the flag to false recomposes this block without the effect, which
                // cancels the effect's coroutine. Launching the scroll in the remembered scope
                // keeps it running past that cancellation.
                LaunchedEffect(Unit) {
                    coroutineScope.launch {
                        // Integer division picks the middle card: 5 cards give index 2. With an
                        // even count it picks the right of the two middle cards, so 4 cards also
                        // give index 2.
                        state.scrollToCenteredItem(
                            numberOfCards / 2,
                            cardGapPx.toInt(),
                            parentPaddingStartPx.toInt(),
                            parentPaddingEndPx.toInt()
                        )
                    }
                    initialApiCalled = false
                }
            }
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(cardSpacing)
    ) {
        // A heading component takes precedence. The plain text header is used only when there is
        // no headingItem and the header is not empty.
        model.headingItem?.let {
            renderComponent(
                it,
                backgrounds = backgrounds,
            )
        } ?: run {
            val header = model.header
            if (!header.isNullOrEmpty()) {
                Text(
                    text = header,
                    modifier = Modifier.fillMaxWidth(),
                    style = model.headingVariant.getTextStyleForBackground(backgrounds ?: ColorBackgrounds.CANVAS)
                )
            }
        }
        model.cardList?.let { list: List<TQTypeBase> ->
            if (list.isNotNullOrEmpty()) {
                // The test tag is the model id when TQCarouselIDTypes recognises it. Otherwise it
                // is a generic tag if a header exists, and an empty string if not.
                val stringID = if (TQCarouselIDTypes.fromValue(model.id) != null) {
                    model.id
                } else if (!model.header.isNullOrBlank()) {
                    "carouselWidgetTestTag"
                } else {
                    String.emptyString()
                }
                // The row's content padding is the parent padding minus half a gap, and each item
                // adds half a gap on both sides, so the first card's edge lands on the parent
                // padding. For example, a start of 16dp and a gap of 8dp give 12dp plus 4dp, which
                // is 16dp. The row is widened into the parent padding only when some padding
                // exists.
                LazyRow(
                    modifier = Modifier
                        .wrapContentWidth()
                        .then(
                            if (start.value == 0f && end.value == 0f) {
                                Modifier.fillMaxWidth()
                            } else {
                                Modifier.withParentPadding(list.size >= visibleItemsPerPage, start, end)
                            }
                        )
                        .testTag(stringID),
                    state = state,
                    contentPadding = PaddingValues(
                        start = if (start.value == 0f) cardGap / 2 else start - cardGap / 2,
                        end = if (end.value == 0f) cardGap / 2 else end - cardGap / 2,
                    ),
                    flingBehavior = snapFlingBehavior,
                ) {
                    // Keys are positions. If items are inserted or reordered, their remembered
                    // state stays with the index, not with the item.
                    items(count = list.size,
                        key = { index ->
                            index
                        }) { index ->
                        Row(
                            modifier = Modifier.then(
                                if (model.id == "searchCategory") {
                                    // Each item gets 1/visibleItemsPerPage of the row width, so
                                    // 2.5 per page gives 40% each. Search category items also get
                                    // a fixed 116dp height, but only on phone layouts.
                                    Modifier
                                        .fillParentMaxWidth(1 / visibleItemsPerPage)
                                        .padding(horizontal = cardGap / 2)
                                        .modifierIf(!isTabletLayout(LocalConfiguration.current), Modifier.height(116.dp))
                                } else {
                                    Modifier
                                        .fillParentMaxWidth(1 / visibleItemsPerPage)
                                        .padding(horizontal = cardGap / 2)
                                }
                            )
                        ) {
                            // Card and pattern types get their own components with the ad and
                            // visibility callbacks. Any other type goes to renderComponent, which
                            // receives only the action callback.
                            when (val data = list[index]) {
                                is TQCardViewData -> {
                                    // A null background falls back to CANVAS here, while the other
                                    // two branches receive the nullable value as is.
                                    TQCardsComponent(
                                        model = data,
                                        backgrounds = backgrounds ?: ColorBackgrounds.CANVAS,
                                        onClick = onActionClick,
                                        onLoad = onGamAdRequest,
                                        onVisibilityChanged = onAdLoaded
                                    )
                                }

                                is TQPatternsCardViewData -> {
                                    TQPatternsComponent(
                                        model = data,
                                        backgrounds = backgrounds,
                                        onActionClick = onActionClick,
                                        onAdClick = onGamAdRequest,
                                        onTooltip = onAdLoaded,
                                    )
                                }

                                else -> {
                                    renderComponent(
                                        data,
                                        backgrounds = backgrounds,
                                        onAction = onActionClick
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

    }
}

/**
 * Measures the content wider by the parent's start and end padding so it can extend into it,
 * shifting it left by the start padding unless it uses the full width.
 */
@SuppressLint("SuspiciousModifierThen")
private fun Modifier.withParentPadding(
    usesFullWidth: Boolean,
    parentPaddingStart: Dp,
    parentPaddingEnd: Dp
): Modifier {
    return this.then(
        layout { measurable, constraints ->
            val placeable = measurable.measure(
                constraints.copy(
                    maxWidth = constraints.maxWidth + parentPaddingStart.roundToPx() + parentPaddingEnd.roundToPx(),
                )
            )
            layout(placeable.width, placeable.height) {
                if (usesFullWidth) {
                    placeable.place(0, 0)
                } else {
                    // Content that does not fill a page is shifted left by the start padding, so
                    // it begins at the parent's outer edge rather than inside its padding.
                    placeable.place(-parentPaddingStart.roundToPx(), 0)
                }
            }
        }
    )
}

/**
 * Scrolls to the item at index with an offset meant to centre it in the viewport. The offset uses
 * the first visible item's width as the width of the target item, and all arithmetic is integer.
 */
suspend fun LazyListState.scrollToCenteredItem(
    index: Int,
    rowGapPx: Int,
    parentPaddingStartPx: Int,
    parentPaddingEndPx: Int
) {
    val firstItem = layoutInfo.visibleItemsInfo.firstOrNull()
    // If visible items is available means list items are visible
    if (firstItem != null) {
        // Despite its name, this holds half the viewport width.
        val viewportWidth = layoutInfo.viewportSize.width / 2
        // The offset is half of (item plus gap) minus (half viewport minus both paddings plus
        // gap). With an item of 200, a gap of 8, a viewport of 400 and paddings of 16, that is 104
        // - 176 = -72. The negative offset leaves that much room before the item.
        scrollToItem(
            index,
            (((firstItem.size + rowGapPx) / 2) - (viewportWidth - parentPaddingStartPx - parentPaddingEndPx + rowGapPx))
        )
    } else {
        // Before any item is laid out there is no width to measure, so the scroll uses no offset
        // and puts the item at the start.
        scrollToItem(index)
    }
}
