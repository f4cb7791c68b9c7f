/*
 * Shows a full-width horizontal pager whose pages are drawn by the caller's pagerListener, which
 * gets each page index and a shared modifier with a top offset that depends on the tabs variant.
 * Swiping is allowed only when both isScrolling and userScrollEnabled are true.
 */
package com.sollatra.torq_android_shared.widget.tabs.tabs

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun tabsPagerCore(
    modifier: Modifier = Modifier,
    tabModifier: Modifier = Modifier,
    type: String? = null,
    isScrolling: Boolean = true,
    userScrollEnabled: Boolean = true,
    pagerListener: @Composable (page: Int, modifier: Modifier) -> Unit,
    pagerState: PagerState
) {
    val variant = TabsVariant.fromType(type)
    // ELEVATED gets no offset, while MINIMAL moves page content down by TabStyle's 32f minimum
    // height, giving padding(top = 32.dp).
    val offsetY = when (variant) {
        TabsVariant.ELEVATED -> 0f
        TabsVariant.MINIMAL -> TabStyle().minHeight()
    }
    // Page modifier: top offset for the tab row, then the caller's tab modifier
    val finalModifier = modifier
        .padding(top = Dp(offsetY))
        .wrapContentHeight()
        .then(tabModifier)
    // PageSize.Fill makes each page as wide as the pager, and every page receives the same
    // finalModifier.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        pageSize = PageSize.Fill,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = isScrolling && userScrollEnabled,
        pageContent = { page ->
            pagerListener(page, finalModifier)
        },
    )
}
