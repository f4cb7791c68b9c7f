/*
 * Lays out a lazily loaded, paginated vertical grid of mixed content items. It also offers a
 * tablet row variant whose equal-width columns share one height. TQFlowGridComponent turns the
 * props' spacing and minimum-width tokens into arrangements and a column rule. It then emits an
 * optional full-width header, one cell per list entry and a trailing load-more cell. Private
 * helpers pick each entry's key, span and renderer by its runtime type, and unknown types go to
 * renderComponent. The caller owns the scroll state: the grid scrolls it to the top when resetKey
 * changes and reports the first visible index when it leaves composition.
 */
package com.sollatra.torq_android_shared.widget.flowgrid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.widget.getColor
import colors.toColor
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getSpaceByToken
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.ads.TQAdsComponent
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.listing.TQFlowPropsViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import com.sollatra.torq_android_shared.widget.listingcardv2.TQListingCardV2ViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import mappers.partialview.renderComponent
import java.util.UUID
import kotlinx.coroutines.launch
import listingcard.ListingCardComponent
import listingcard2.listingCardComponent
import loading.LoadingIndicator

/**
 * Takes every cell of the line, so the indicator sits below all items whatever the column count.
 */
private fun loadMoreSpan(maxLineSpan: Int) = GridItemSpan(maxLineSpan)

@Composable
private fun loadMoreIndicator(loadMoreItems: (() -> Unit)?) {
    Box(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        LoadingIndicator(size = 12.dp, backgrounds = ColorBackgrounds.CANVAS)
    }
    // Reaching the indicator requests the next page
    LaunchedEffect(Unit) {
        loadMoreItems?.invoke()
    }
}

/**
 * IntrinsicSize.Min sizes the Row to its tallest child, so fillMaxHeight makes every cell match
 * that height. Every child and every filler weighs 1, so two children plus one filler give three
 * cells a third of the width each.
 */
@Composable
fun TQFlowGridTabletComponent(
    model: TQFlowGridColumnListViewData,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData?) -> Unit)? = null,
    spacing: Dp = 0.dp
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing),
        modifier = modifier
            .height(IntrinsicSize.Min)
    ) {
        model.childrenList.forEach { item ->
            Box(
                modifier = Modifier
                    .weight(1f)
            ) {
                PrintItems(item, Modifier.fillMaxHeight(), backgrounds, onAction)
            }
        }
        // Empty cells keep the remaining columns aligned
        repeat(model.filler) {
            Box(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Listing cards and ads use their own components, and any other type is drawn through
 * renderComponent.
 */
@Composable
private fun PrintItems(
    item: TQTypeBase,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData?) -> Unit)? = null
) {
    when (item) {
        is TQListingCardViewData -> {
            ListingCardComponent(modifier, item, backgrounds, onAction, true)
        }
        is TQListingCardV2ViewData -> {
            listingCardComponent(modifier, item, backgrounds, onAction)
        }
        is TQAdsViewData -> {
            TQAdsComponent(
                model = item,
                backgrounds = backgrounds
            )
        }
        else -> {
            renderComponent(base = item, modifier = modifier, backgrounds = backgrounds, onAction = onAction)
        }
    }
}

@Composable
fun TQFlowGridComponent(
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    id: String = UUID.randomUUID().toString(),
    centered: Boolean,
    list: List<TQTypeBase>? = null,
    base: TQTypeBase? = null,
    data: TQFlowPropsViewData? = null,
    lazyGridState: LazyGridState? = null,
    loadMoreItems: (() -> Unit)? = null,
    resetKey: String? = null,
    onAction: ((TQActionViewData?) -> Unit)?,
    canPaginate: Boolean = true,
    onScrollIndexChanged: ((Int?) -> Unit)? = null,
    spacing: Dp? = null
) {
    val paddings = TQFlowGridPaddings(centered)
    // Without items or a caller-owned scroll state, nothing is emitted.
    if (list == null || lazyGridState == null) return

    val columnSpacing: Dp = createOptionalState(data?.columnSpacing).getSpaceByToken()
    val rowSpacing: Dp = createOptionalState(data?.rowSpacing).getSpaceByToken()
    // minWidth is parsed as a float and truncated, so "160.7" gives 160.dp. Null or non-numeric
    // text leaves limit null, and the grid falls back to one fixed column.
    val limit: Dp? = createOptionalState(data?.minWidth)?.toFloatOrNull()?.toInt()?.dp
    val scope = rememberCoroutineScope()

    val componentPaddings = paddings.componentPaddings().toPaddingValues()
    val contentPadding = paddings.contentPaddings().toPaddingValues()
    // Header and item paddings both come from itemPaddings with the column spacing; the header
    // call passes true as well.
    val itemPadding = paddings.itemPaddings(columnSpacing).toPaddingValues()
    val headerPadding = paddings.itemPaddings(columnSpacing, true).toPaddingValues()

    // Later changes to canPaginate reach the grid only through the id-keyed effect below, not
    // through recomposition alone.
    var canPaginateState by remember {
        mutableStateOf(canPaginate)
    }

    resetKey?.let {
        // Keyed on resetKey, so only a new value scrolls back to the first item; recompositions
        // with the same value do nothing.
        LaunchedEffect(key1 = it, block = {
            scope.launch {
                lazyGridState.scrollToItem(0)
            }
        })
    }

    // When the component leaves composition, or a different state object is passed, the index of
    // the first visible item is handed back so the caller can restore the position.
    DisposableEffect(lazyGridState) {
        onDispose {
            onScrollIndexChanged?.invoke(lazyGridState.firstVisibleItemIndex)
        }
    }

    // Resyncs the pagination flag when id changes. With the default id, a fresh UUID is drawn each
    // time this function runs, so the effect reruns on every recomposition.
    LaunchedEffect(id) {
        canPaginateState = canPaginate
    }

    // Adaptive columns fit as many cells of at least limit width as the row allows.
    LazyVerticalGrid(
        columns = if (limit != null) GridCells.Adaptive(limit) else GridCells.Fixed(1),
        state = lazyGridState,
        contentPadding = contentPadding,
        verticalArrangement = if (centered) Arrangement.spacedBy(columnSpacing) else Arrangement.Top,
        horizontalArrangement = Arrangement.spacedBy(rowSpacing)
    ) {
        // A header row is added when either a top gap or a base component is supplied.
        if (spacing != null || base != null) {
            item(span = { headerSpan(maxLineSpan) }) {
                headerContent(centered, backgrounds, base, spacing, headerPadding, onAction)
            }
        }
        // Add the rest of the items
        items(
            count = list.size,
            key = { index -> itemKey(list, index) },
            span = { index -> itemSpan(list, index, maxLineSpan) }
        ) { index ->
            itemContent(list, index, paddings, itemPadding, componentPaddings, backgrounds, onAction)
        }
        // The load-more cell exists only while the flag is set, so clearing it stops further page
        // requests.
        if (canPaginateState) {
            item(span = { loadMoreSpan(maxLineSpan) }) {
                loadMoreIndicator(loadMoreItems)
            }
        }
    }
}

private fun headerSpan(maxLineSpan: Int) = GridItemSpan(maxLineSpan)

@Composable
private fun headerContent(
    centered: Boolean,
    backgrounds: ColorBackgrounds,
    base: TQTypeBase?,
    spacing: Dp?,
    padding: PaddingValues,
    onAction: ((TQActionViewData?) -> Unit)?
) {
    // The canvas background and test tag are applied only in the non-centered layout. The optional
    // gap is drawn above the base component.
    Column(
        modifier = Modifier.modifierIf(
            !centered,
            Modifier
                .background(getColor(ColorDictionary.BACKGROUND_CANVAS, backgrounds))
                .testTag("LazyVerticalGrid")
        )
    ) {
        spacing?.let { space ->
            Spacer(modifier = Modifier.height(space))
        }
        base?.let {
            renderComponent(base = it, modifier = Modifier.padding(padding), backgrounds = backgrounds, onAction = onAction)
        }
    }
}

/**
 * Appending the index keeps keys unique when entries share an id: two items with id "a" at
 * positions 3 and 7 get "a/3" and "a/7". A moved item gets a new key, so its remembered state does
 * not follow it.
 */
private fun itemKey(list: List<TQTypeBase>, index: Int): Any =
    list[index].id + "/" + index

/**
 * Cards and stacks fill the whole line, and anything else takes one cell. With three columns,
 * three listings share a row while a card gets a row to itself.
 */
private fun itemSpan(list: List<TQTypeBase>, index: Int, maxLineSpan: Int): GridItemSpan {
    val item = list[index]
    return when (item) {
        is TQCardViewData, is TQStackViewData -> GridItemSpan(
            maxLineSpan
        )
        else -> GridItemSpan(1)
    }
}

@Composable
private fun itemContent(
    list: List<TQTypeBase>,
    index: Int,
    paddings: TQFlowGridPaddings,
    itemPadding: PaddingValues,
    componentPaddings: PaddingValues,
    backgrounds: ColorBackgrounds,
    onAction: ((TQActionViewData?) -> Unit)?
) {
    // Only the card whose id is "limited-result-cta" is drawn, on the paddings background with a
    // fixed 16.dp inset instead of itemPadding. Any other card keeps its full-width slot but emits
    // no content.
    when (val item = list[index]) {
        is TQCardViewData -> {
            if (item.id == "limited-result-cta") {
                Box(modifier = Modifier.background(paddings.backgroundColor().toColor())) {
                    renderComponent(
                        base = item,
                        modifier = Modifier.padding(PaddingValues(16.dp)),
                        backgrounds = backgrounds,
                        onAction = onAction,
                        contentPadding = componentPaddings
                    )
                }
            }
        }
        else -> {
            renderComponent(
                base = item,
                modifier = Modifier.padding(itemPadding),
                backgrounds = backgrounds,
                onAction = onAction,
                contentPadding = componentPaddings
            )
        }
    }
}
