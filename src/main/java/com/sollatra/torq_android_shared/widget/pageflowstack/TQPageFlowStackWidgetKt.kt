/*
 * Renders a page's child view data as a vertical stack, choosing a component for each child by its
 * runtime type. There are three entry points: a plain Column overload, a grid overload that hands
 * everything to TQFlowGridComponent, and a lazy-list overload that branches on device class. On
 * tablets, a column count is derived from the available width and a minimum cell width, then
 * pushed into PageFlowStackViewModel, whose columnsFlow supplies the rows that are drawn. On
 * phones, the view model's phoneList is drawn directly. Both lazy branches can add a top spacer
 * and a pagination footer, and the footer calls loadMoreItems at most once per page id.
 */
package com.sollatra.torq_android_shared.widget.pageflowstack

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.widget.getColor
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getSpaceByToken
import com.sollatra.torq_android_shared.utils.isTruthy
import com.sollatra.torq_android_shared.utils.ListenScreenOrientation
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.size_devices.isTablet
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.ads.TQAdsComponent
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.carousel.TQCarouselComponent
import com.sollatra.torq_android_shared.widget.carousel.TQCarouselViewData
import com.sollatra.torq_android_shared.widget.flowgrid.TQFlowGridColumnListViewData
import com.sollatra.torq_android_shared.widget.flowgrid.TQFlowGridComponent
import com.sollatra.torq_android_shared.widget.flowgrid.TQFlowGridTabletComponent
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardBaseViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import com.sollatra.torq_android_shared.widget.listingcardv2.TQListingCardV2ViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget
import listingcard.ListingCardComponent
import listingcard2.listingCardComponent
import loading.LoadingIndicator
import mappers.partialview.renderComponent

/**
 * Truncates toward zero. For example, maxWidth 800dp, padding 16dp, minCellWidth 200dp and spacing
 * 8dp give 776 / 208 = 3.73, so the result is 3 columns.
 */
private fun BoxWithConstraintsScope.getColumnCount(
    horizontalPadding: Dp,
    minCellWidth: Dp,
    columnSpacing: Dp
) = ((maxWidth - horizontalPadding * 2 + columnSpacing) / (minCellWidth + columnSpacing)).toInt()

/**
 * Adds a spacer item only when extraPaddingTop is non-null. offSet is subtracted so that, in a
 * list that also spaces items apart, the spacer plus the gap after it add up to the requested
 * value. For example, extraPaddingTop 24dp with offSet 8dp gives a 16dp box, and the 8dp
 * arrangement gap brings the total to 24dp.
 */
private fun LazyListScope.printExtraPaddingTop(
    extraPaddingTop: Dp?,
    customBackgroundColor: Color,
    offSet: Dp = 0.dp
) {
    if (extraPaddingTop != null) {
        item {
            Box(
                Modifier
                    .height(extraPaddingTop - offSet)
                    .background(customBackgroundColor)
            )
        }
    }
}

/**
 * Appends a centred loading-indicator footer, but only while model.canPaginate is true. Otherwise
 * the list simply ends at its last item.
 */
private fun LazyListScope.printPagination(
    model: TQPageFlowStackViewData,
    colorType: ColorBackgrounds,
    loadMoreItems: (() -> Unit)?
) {
    if (model.canPaginate) {
        item {
            Box(
                Modifier.height(40.dp).fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                LoadingIndicator(size = 12.dp, backgrounds = colorType)
            }
            // Request the next page only once per page id
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) restarts whenever the footer item re-enters composition,
                // for example after it is scrolled off and back. paginationId lives on the model
                // itself, so comparing it with id keeps those restarts from requesting the same
                // page again.
                if (model.paginationId != model.id) {
                    model.paginationId = model.id
                    loadMoreItems?.invoke()
                }
            }
        }
    }
}

/**
 * Picks the component from the receiver's runtime type. Five types have explicit branches, and
 * every other type falls through to renderComponent, which is the only branch that receives
 * interceptUrl, as onStateChange. The ads branch passes only the model and backgrounds, so the
 * modifier and the action callback are not applied to ads.
 */
@Composable
private fun TQTypeBase.PrintItems(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQActionViewData) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(),
    interceptUrl: ((String) -> Unit)? = null
) {
    when (this) {
        is TQListingCardViewData -> {
            ListingCardComponent(
                modifier = modifier,
                model = this,
                backgrounds = backgrounds,
                onPrimaryClick = onActionClick
            )
        }

        is TQListingCardV2ViewData -> {
            listingCardComponent(
                modifier = modifier,
                model = this,
                backgrounds = backgrounds,
                onClick = onActionClick
            )
        }

        is TQAdsViewData -> {
            TQAdsComponent(this, backgrounds)
        }

        is TQTextViewData -> {
            TextWidget(this, modifier = modifier, backgrounds = backgrounds)
        }

        is TQCarouselViewData -> {
            // The carousel takes a callback with a nullable action. The adapter drops null actions
            // before calling onActionClick, and it stays null itself when onActionClick is null.
            TQCarouselComponent(
                modifier = modifier,
                model = this,
                backgrounds = backgrounds,
                onActionClick = onActionClick?.let { f -> { a: TQActionViewData? -> a?.let(f) } },
                contentPadding = contentPadding
            )
        }

        else -> {
            renderComponent(
                base = this,
                modifier = modifier,
                backgrounds = backgrounds,
                onAction = onActionClick,
                contentPadding = contentPadding,
                onStateChange = interceptUrl
            )
        }
    }
}

/**
 * A non-lazy overload that composes every child at once inside a Column, each with a fixed 16dp
 * horizontal content padding. It has no pagination and no tablet layout.
 */
@Composable
fun TQPageFlowStackComponent(
    model: TQPageFlowStackViewData,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQActionViewData) -> Unit)? = null,
    interceptUrl: ((String) -> Unit)? = null
) {
    Column {
        model.childrenList.forEach {
            it.PrintItems(modifier, backgrounds, onActionClick, PaddingValues(horizontal = 16.dp), interceptUrl)
        }
    }
}

/**
 * A grid overload in which model, list and base item are all optional. With no model, centred and
 * canPaginate both become false, and flowPropsData is passed as null. tag is forwarded as the
 * grid's resetKey. The currentPage adapter ignores null scroll indices.
 */
@Composable
fun TQPageFlowStackComponent(
    modifier: Modifier = Modifier,
    model: TQPageFlowStackViewData? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    contentPadding: Dp? = null,
    loadMoreItems: (() -> Unit)? = null,
    gridState: LazyGridState? = null,
    columnViewDataList: List<TQTypeBase>? = null,
    baseItem: TQTypeBase? = null,
    tag: String? = null,
    onActionClick: ((TQActionViewData) -> Unit)? = null,
    currentPage: ((Int) -> Unit)? = null,
    pageFlowStackViewModel: PageFlowStackViewModel = hiltViewModel()
) {
    // Receives null rather than false when model is absent, so the view model decides the colour
    // for that case.
    val backgroundColor = pageFlowStackViewModel.backgroundColorFor(model?.useTabletDesign)

    Box(
        modifier = modifier.background(backgroundColor.getStringColor(backgrounds))
    ) {
        TQFlowGridComponent(
            backgrounds = backgrounds,
            centered = model?.useTabletDesign.isTruthy(),
            list = columnViewDataList,
            base = baseItem,
            data = model?.flowPropsData,
            lazyGridState = gridState,
            loadMoreItems = loadMoreItems,
            resetKey = tag,
            onAction = onActionClick?.let { f -> { a: TQActionViewData? -> a?.let(f) } },
            canPaginate = model?.canPaginate ?: false,
            onScrollIndexChanged = currentPage?.let { f -> { i: Int? -> i?.let(f) } },
            spacing = contentPadding
        )
    }
}

/**
 * The lazy-list overload. The caller owns lazyListState, so the scroll position outlives this
 * composable's recompositions.
 */
@Composable
fun TQPageFlowStackComponent(
    model: TQPageFlowStackViewData,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQActionViewData) -> Unit)? = null,
    loadMoreItems: (() -> Unit)? = null,
    contentPadding: Dp? = null,
    interceptUrl: ((String) -> Unit)? = null,
    viewModel: PageFlowStackViewModel = hiltViewModel()
) {
    // Runs on every recomposition, so the view model holds the current children before columnsFlow
    // and phoneList are read further down.
    viewModel.setDataList(model.childrenList)

    val configuration = LocalConfiguration.current
    val isTabletDevice = isTablet(configuration)
    val verticalSpacing = createOptionalState(model.flowPropsData?.rowSpacing).getSpaceByToken()
    val columnSpacing = createOptionalState(model.flowPropsData?.columnSpacing).getSpaceByToken()
    val padding = 16.dp

    if (isTabletDevice) {
        val columnsState = viewModel.columnsFlow.collectAsState()
        BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
            // minWidth is parsed as a float and truncated, so "250.7" becomes 250dp. A missing or
            // unparsable value falls back to 200dp.
            val minCellWidth = (createOptionalState(model.flowPropsData?.minWidth)?.toFloatOrNull()?.toInt() ?: 200).dp
            // Keyed on model.id. When a new page model arrives, the cache is rebuilt and columns
            // are selected again, even if the column count has not changed.
            LaunchedEffect(model.id) {
                viewModel.rebuildCache()
                viewModel.selectColumns(
                    getColumnCount(
                        horizontalPadding = padding,
                        minCellWidth = minCellWidth,
                        columnSpacing = columnSpacing
                    )
                )
            }

            // Recomputed on each composition from the current maxWidth and used as the key of the
            // effect below. For example, with 16dp padding, 8dp spacing and 200dp cells, widening
            // from 800dp to 1200dp gives (1200 - 32 + 8) / 208 = 5.65, which changes the count
            // from 3 to 5 and reruns the selection.
            val columnCount = getColumnCount(
                horizontalPadding = padding,
                minCellWidth = minCellWidth,
                columnSpacing = columnSpacing
            )

            LaunchedEffect(columnCount) {
                viewModel.selectColumns(
                    getColumnCount(
                        horizontalPadding = padding,
                        minCellWidth = minCellWidth,
                        columnSpacing = columnSpacing
                    )
                )
            }

            // invokeFirstTime is false because the two effects above already select columns on
            // first composition. Both orientations recompute the count with the same formula.
            ListenScreenOrientation(
                invokeFirstTime = false,
                onPortrait = {
                    viewModel.selectColumns(
                        getColumnCount(
                            horizontalPadding = padding,
                            minCellWidth = minCellWidth,
                            columnSpacing = columnSpacing
                        )
                    )
                },
                onLandscape = {
                    viewModel.selectColumns(
                        getColumnCount(
                            horizontalPadding = padding,
                            minCellWidth = minCellWidth,
                            columnSpacing = columnSpacing
                        )
                    )
                }
            )

            // The 16dp contentPadding on every side matches the horizontalPadding passed to
            // getColumnCount, so the computed count fits the width the rows actually get.
            LazyColumn(
                state = lazyListState,
                contentPadding = PaddingValues(padding),
                verticalArrangement = Arrangement.spacedBy(verticalSpacing)
            ) {
                // Passes verticalSpacing as the offset because spacedBy puts that gap between the
                // spacer and the first row.
                printExtraPaddingTop(contentPadding, Color.Transparent, verticalSpacing)
                items(
                    columnsState.value
                ) { currentType ->
                    if (currentType is TQFlowGridColumnListViewData) {
                        TQFlowGridTabletComponent(
                            model = currentType,
                            backgrounds = backgrounds,
                            onAction = onActionClick?.let { f -> { a: TQActionViewData? -> a?.let(f) } },
                            spacing = columnSpacing
                        )
                    } else {
                        currentType.PrintItems(
                            backgrounds = backgrounds,
                            onActionClick = onActionClick,
                            contentPadding = PaddingValues(horizontal = padding),
                            interceptUrl = interceptUrl
                        )
                    }
                }

                printPagination(model, backgrounds, loadMoreItems)
            }
        }
    } else {
        // On phones the spacer and the leading non-grid items share the canvas colour, so the
        // region above the grid reads as one surface.
        val mainContainerColor = getColor(ColorDictionary.BACKGROUND_CANVAS, backgrounds)
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            state = lazyListState,
        ) {
            printExtraPaddingTop(contentPadding, mainContainerColor)
            // The modifier chain follows these rules. Items before getFirstGridIndex get the
            // canvas background. Item 0 gets top spacing unless the grid starts at index 0. Every
            // item gets bottom spacing except the last one when no further page exists. Listing
            // cards skip the horizontal padding. For example, with first grid index 2, four items
            // and canPaginate false, items 0–1 are coloured, item 0 is padded on top, and items
            // 0–2 are padded at the bottom.
            itemsIndexed(
                viewModel.phoneList
            ) { index, base ->
                val componentModifier = Modifier
                    .fillMaxWidth()
                    .modifierIf(
                        condition = index < viewModel.getFirstGridIndex(),
                        trueModifier = Modifier.background(mainContainerColor)
                    ).modifierIf(
                        condition = index == 0 && viewModel.getFirstGridIndex() != 0,
                        trueModifier = Modifier.padding(top = verticalSpacing)
                    ).modifierIf(
                        // No bottom spacing after the last item when there is no further page
                        condition = !(!model.canPaginate && index == viewModel.phoneList.lastIndex),
                        trueModifier = Modifier.padding(bottom = verticalSpacing)
                    ).padding(
                        horizontal = if (base is TQListingCardBaseViewData) 0.dp else padding
                    )

                // The modifier carries the padding and background set above, while contentPadding
                // is a separate argument for components such as the carousel that inset their own
                // content.
                base.PrintItems(
                    modifier = componentModifier,
                    backgrounds = backgrounds,
                    onActionClick = onActionClick,
                    contentPadding = PaddingValues(horizontal = padding),
                    interceptUrl = interceptUrl
                )
            }

            // When pagination is possible, the last item keeps its bottom spacing, so the footer
            // sits verticalSpacing below it.
            printPagination(model, backgrounds, loadMoreItems)
        }
    }
}
