/*
 * Shows a row of tabs above a horizontal pager, and both use one PagerState, so tapping a tab and
 * swiping a page stay in step. The overload that takes a model turns TQTabsViewData into paddings,
 * a page renderer and flags, then calls the overload that takes plain parameters. That overload
 * creates the pager state and stacks TQTabsCore above tabsPagerCore in a Column. itemTabs puts the
 * same two parts into a lazy list instead, using a PagerState that the caller owns, with the tabs
 * held in a sticky header.
 */
package com.sollatra.torq_android_shared.widget.tabs.tabs

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.dictionary.getSpace
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.google.android.gms.ads.admanager.AdManagerAdView
import mappers.partialview.renderComponent

/**
 * Returned by getTestTag; nothing in this file assigns it again.
 */
private var testTag = "DefaultTestTag"

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TQTabsComponent(
    modifier: Modifier = Modifier,
    tabsModifier: Modifier = Modifier,
    pagerModifier: Modifier = Modifier,
    id: String? = null,
    tabs: List<Pair<String, TQActionViewData>> = listOf(),
    pagerListener: @Composable (Int, Modifier) -> Unit,
    isSticky: Boolean = true,
    sizeType: SizeType = SizeType.AUTO,
    isSelectable: Boolean = true,
    selectedIndex: Int = 0,
    isIndicatorFixed: Boolean = false,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQActionViewData) -> Unit)? = null
) {
    // pageCount is a lambda that reads tabs.size, so the page count follows the current list, and
    // an empty list gives zero pages. initialPage is used only when the state is first created, so
    // a later change to selectedIndex does not move the pager.
    val pagerState = rememberPagerState(
        initialPage = selectedIndex,
        initialPageOffsetFraction = 0f,
        pageCount = { tabs.size }
    )

    Column(
        modifier = modifier
    ) {
        // isSelectable goes to both parts: here it turns off tab clicks, and below it turns off
        // swiping by the user.
        TQTabsCore(
            modifier = Modifier,
            contentModifier = tabsModifier,
            pagerState = pagerState,
            variantName = id,
            type = sizeType,
            enabled = isSelectable,
            tabs = tabs,
            backgrounds = backgrounds,
            fullWidth = isIndicatorFixed,
            onTabClick = onClick
        )
        // isSticky reaches the pager as isScrolling.
        tabsPagerCore(
            tabModifier = pagerModifier,
            type = id,
            isScrolling = isSticky,
            userScrollEnabled = isSelectable,
            pagerListener = pagerListener,
            pagerState = pagerState
        )
    }
}

@Composable
fun TQTabsComponent(
    modifier: Modifier = Modifier,
    model: TQTabsViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQActionViewData) -> Unit)? = null,
    onGamAds: ((String, AdManagerAdView) -> Unit)? = null
) {
    // A null selectedIndex falls back to the first tab. isIndicatorFixed is not passed, so it
    // keeps its default of false.
    TQTabsComponent(
        modifier = modifier,
        tabsModifier = customPaddingTabs(Modifier, model),
        pagerModifier = customPaddingPager(Modifier, model),
        id = model.id,
        tabs = model.tabs,
        pagerListener = getPageListener(children = model.children, onClick = onClick, onGamAds = onGamAds, colorType = backgrounds),
        isSticky = model.isSticky,
        sizeType = model.sizeType,
        isSelectable = model.isSelectable,
        selectedIndex = model.selectedIndex ?: 0,
        backgrounds = backgrounds,
        onClick = onClick
    )
}
/**
 * The pager takes the start, end and bottom padding, while the tab row takes top, start and end.
 * Stacked, the two parts share their side insets and cover all four edges between them.
 */
@Composable
private fun customPaddingPager(modifier: Modifier, data: TQTabsViewData): Modifier =
    modifier.padding(
        start = createOptionalState(data.paddingStart).getSpace(),
        end = createOptionalState(data.paddingEnd).getSpace(),
        bottom = createOptionalState(data.paddingBottom).getSpace()
    )

@Composable
private fun customPaddingTabs(modifier: Modifier, data: TQTabsViewData): Modifier =
    modifier.padding(
        top = createOptionalState(data.paddingTop).getSpace(),
        start = createOptionalState(data.paddingStart).getSpace(),
        end = createOptionalState(data.paddingEnd).getSpace()
    )

fun getTestTag(): String {
    return testTag
}

/**
 * Page i renders children[i], so the children must line up with the tabs by index. When children
 * is null, every page stays blank.
 */
private fun getPageListener(children: List<TQTypeBase>?, onClick: ((TQActionViewData) -> Unit)?, onGamAds: ((String, AdManagerAdView) -> Unit)?, colorType: ColorBackgrounds): @Composable (Int, Modifier) -> Unit = { currentPage, modifier ->
    children?.get(currentPage)?.let { item ->
        renderComponent(
            base = item,
            modifier = modifier,
            backgrounds = colorType,
            onTrack = onGamAds,
            onAction = onClick
        )
    }
}

/**
 * The caller creates pagerState, so its page count has to agree with model.tabs. Only this variant
 * passes onChangeTab on to the tab row.
 */
@OptIn(ExperimentalFoundationApi::class )
fun LazyListScope.itemTabs(pagerState: PagerState, colorType: ColorBackgrounds = ColorBackgrounds.CANVAS, model: TQTabsViewData, modifier: Modifier, onClick: ((TQActionViewData) -> Unit)? = null, onGamAds: ((String, AdManagerAdView) -> Unit)? = null, onChangeTab: ((Boolean) -> Unit)? = null)
{
    item { }

    // The sticky header keeps the tab row pinned at the top of the list while the pager item below
    // scrolls under it.
    stickyHeader {
        TQTabsCore(
            modifier = modifier,
            contentModifier = customPaddingTabs(Modifier, model),
            pagerState = pagerState,
            variantName = model.id,
            type = model.sizeType,
            enabled = model.isSelectable,
            tabs = model.tabs,
            backgrounds = colorType,
            onTabSelectionChanged = onChangeTab,
            onTabClick = onClick
        )
    }
    // The pager is an ordinary list item, so it scrolls with the rest of the list.
    item {
        tabsPagerCore(
            modifier = modifier,
            tabModifier = customPaddingPager(Modifier, model),
            type = model.id,
            isScrolling = model.isSticky,
            userScrollEnabled = model.isSelectable,
            pagerListener = getPageListener(children = model.children, onClick = onClick, onGamAds = onGamAds, colorType = colorType),
            pagerState = pagerState
        )
    }
    stickyHeader { }
}
