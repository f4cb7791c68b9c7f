/*
 * Draws a row of selectable tabs bound to a Compose PagerState in one of two looks picked by a
 * variant name: an elevated set, where the selected tab gets its own background and border, or a
 * minimal set marked by an underline indicator. TQTabsCore owns the selected index and passes it
 * down to the renderers. Every tab click goes back up through onTabSelected, which updates the
 * index, scrolls the pager and fires the callbacks. A LaunchedEffect closes the loop the other way
 * by copying the pager's settled page into the same index after a swipe.
 */
package com.sollatra.torq_android_shared.widget.tabs.tabs

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.widget.getColor
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.widget.SizeType
import dividers.DividerLine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders the tabs and keeps their selection in two-way sync with pagerState. Neither renderer
 * changes the index itself; both only report clicks, so this function is the single writer apart
 * from the pager collector.
 */
@Composable
fun TQTabsCore(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    pagerState: PagerState,
    variantName: String? = null,
    type: SizeType = SizeType.AUTO,
    enabled: Boolean = true,
    tabs: List<Pair<String, TQActionViewData>> = emptyList(),
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onTabSelectionChanged: ((Boolean) -> Unit)? = null,
    fullWidth: Boolean = false,
    onTabClick: ((TQActionViewData) -> Unit)? = null
) {
    // The index lives in rememberSaveable so it can come back with saved state. The LaunchedEffect
    // below still overwrites it with the pager's settled page.
    val selectedState = rememberSaveable { createSelectedState() }
    // The scope is tied to this composition, so a pager scroll launched from a click is cancelled
    // if the tabs leave the screen.
    val scope = rememberCoroutineScope()

    // Keeps the selected tab in sync with the pager when it is swiped
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the settled page first, so a pager that starts away from page 0
        // corrects the initial selection of 0.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            setSelectedIndex(selectedState, page)
        }
    }

    // A local function, so ::onSelected can be handed to either renderer as an (Int,
    // TQActionViewData?) callback that already carries the scope, state and pager.
    fun onSelected(index: Int, data: TQActionViewData?) =
        onTabSelected(onTabSelectionChanged, scope, selectedState, pagerState, onTabClick, index, data)

    val variant = TabsVariant.fromValue(variantName)

    // Both branches read the index through getSelectedIndex during composition, so a change to the
    // int state recomposes the chosen renderer with the new selection.
    when (variant) {
        TabsVariant.ELEVATED -> RenderElevatedTabs(
            modifier = modifier,
            contentModifier = contentModifier,
            type = type,
            enabled = enabled,
            tabs = tabs,
            backgrounds = backgrounds,
            selectedIndex = getSelectedIndex(selectedState),
            onTabClick = ::onSelected
        )

        TabsVariant.MINIMAL -> RenderMinimalTabs(
            modifier = modifier,
            contentModifier = contentModifier,
            type = type,
            enabled = enabled,
            tabs = tabs,
            backgrounds = backgrounds,
            selectedIndex = getSelectedIndex(selectedState),
            fullWidth = fullWidth,
            onUpdateSelectedState = ::onSelected
        )

    }
}

/**
 * Always starts at 0. A pager that opens on another page is corrected once its settled page is
 * collected.
 */
private fun createSelectedState() = mutableIntStateOf(0)

/** The test tag of a tab whose text is empty. */
private fun defaultTabTestTag() = "Tab"


/**
 * Reading intValue here, inside composition, is what subscribes the caller to later index changes.
 */
private fun getSelectedIndex(state: MutableIntState): Int = state.intValue

private fun setSelectedIndex(state: MutableIntState, index: Int) {
    state.intValue = index
}

/**
 * The order matters. The index is set first so the highlight moves at once, without waiting for
 * the pager animation. animateScrollToPage is a suspend call, so it runs in a launched coroutine.
 * When the pager settles, the collector in TQTabsCore writes the same index again, which changes
 * nothing. onTabSelectionChanged is always given true. onTabClick is skipped when the tab has no
 * data.
 */
private fun onTabSelected(
    onTabSelectionChanged: ((Boolean) -> Unit)?,
    scope: CoroutineScope,
    selectedState: MutableIntState,
    pagerState: PagerState,
    onTabClick: ((TQActionViewData) -> Unit)?,
    index: Int,
    data: TQActionViewData?
) {
    setSelectedIndex(selectedState, index)
    onTabSelectionChanged?.invoke(true)
    scope.launch {
        pagerState.animateScrollToPage(index)
    }
    data?.let { tabData ->
        onTabClick?.invoke(tabData)
    }
}

/**
 * The elevated look. The outer container is painted with the unselected tokens, and only the
 * selected tab gets a rounded border plus the selected background token on top of it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RenderElevatedTabs(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    type: SizeType = SizeType.AUTO,
    enabled: Boolean = true,
    tabs: List<Pair<String, TQActionViewData>> = emptyList(),
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    selectedIndex: Int,
    onTabClick: (Int, TQActionViewData?) -> Unit
) {
    val style = TabStateTokens()

    // contentModifier is merged into the outer modifier here, so in this variant both modifiers
    // style the same container.
    val rootModifier = modifier
        .then(contentModifier)
        .run {
            when (type) {
                SizeType.FULL -> fillMaxWidth()
                SizeType.AUTO -> wrapContentWidth()
            }
        }
        .padding(bottom = 15.dp)
        .clip(RoundedCornerShape(style.cornerRadius()))

    val borderWidth = style.borderWidth().dp
    val stateToken = ComponentState.fromEnabled(enabled)

    // maxItemsInEachRow equals the tab count, so the row only breaks when the available width runs
    // out, not because of an item limit.
    FlowRow(
        modifier = rootModifier
            .border(
                BorderStroke(
                    borderWidth,
                    getStringColor(style.borderToken(false, stateToken), backgrounds)
                )
            )
            .background(getStringColor(style.backgroundToken(false, stateToken), backgrounds)),
        maxItemsInEachRow = tabs.size
    ) {
        tabs.forEachIndexed { index, (text, tabData) ->
            var itemModifier: Modifier = Modifier
            // The size modifier is built from the still-empty itemModifier, so weight or wrap is
            // applied ahead of any selection styling. In FULL mode, weight(1f) splits the row
            // width equally between the tabs.
            val sizeModifier = Modifier.then(
                when (type) {
                    SizeType.FULL -> itemModifier.weight(1f)
                    SizeType.AUTO -> itemModifier.wrapContentWidth()
                }
            )
            // Only the selected index gets extra styling. Every other tab has no background of its
            // own and shows the container's colour.
            if (selectedIndex == index) {
                itemModifier = itemModifier
                    .clip(RoundedCornerShape(style.cornerRadius()))
                    .border(
                        BorderStroke(
                            borderWidth,
                            getStringColor(style.borderToken(false, stateToken), backgrounds)
                        ),
                        RoundedCornerShape(style.cornerRadius())
                    )
                    .background(
                        getStringColor(style.backgroundToken(true, stateToken), backgrounds)
                    )
            }
            val shape = RoundedCornerShape(style.cornerRadius())
            // The click handler sits before the padding in the chain, so the padded area is
            // clickable and shows the ripple too.
            Box(
                modifier = sizeModifier
                    .then(itemModifier)
                    .rippleClickable(
                        enabled = enabled,
                        shape = shape
                    ) {
                        onTabClick(index, tabData)
                    }
                    .padding(
                        PaddingValues(
                            horizontal = style.horizontalPadding().dp,
                            vertical = style.verticalPadding().dp
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                // A tab with empty text still takes space and can still be clicked, but it draws
                // no label.
                if (!text.isNullOrEmpty()) {
                    Text(
                        text = text,
                        style = style.shape(selectedIndex == index).getTypographyStyle(backgrounds),
                        color = getStringColor(
                            style.foregroundToken(selectedIndex == index, stateToken),
                            backgrounds
                        )
                    )
                }
            }
        }
    }
}

/**
 * The minimal look, drawn over a full-width background with a 1dp divider along the bottom. FULL
 * gives equal-width tabs and one animated indicator line. AUTO gives content-sized tabs, each with
 * its own underline.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RenderMinimalTabs(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    type: SizeType = SizeType.AUTO,
    enabled: Boolean = true,
    tabs: List<Pair<String, TQActionViewData?>> = emptyList(),
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    selectedIndex: Int,
    fullWidth: Boolean = false,
    onUpdateSelectedState: (Int, TQActionViewData?) -> Unit
) {
    // With no tabs nothing is drawn at all. This also keeps the later divisions by tabs.size from
    // ever seeing zero.
    if (tabs.isEmpty()) return

    val tabStyle = TabStyle()

    val scrollState = rememberScrollState()

    val backgroundColor = tabStyle.backgroundColor()

    val rootModifier = modifier
        .fillMaxWidth()
        .background(
            getColor(
                backgroundColor,
                backgrounds
            )
        )

    val density = LocalDensity.current

    Box(modifier = rootModifier) {

        // The divider is the first child of the Box, so the tab row that follows is drawn on top
        // of it.
        DividerLine(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .align(Alignment.BottomCenter),
            backgrounds
        )

        when (type) {
            SizeType.FULL -> {
                // The indicator is tracked in tab units. Its start moves to selectedIndex and its
                // end to selectedIndex + 1, and the drawing code turns those units into pixels.
                val targetOffset = selectedIndex.toFloat()
                // The start takes 600ms and the end takes 400ms. Moving from tab 0 to tab 2, the
                // end reaches 3 first while the start is still on its way to 2, so the line
                // stretches forward and then its tail catches up.
                val animatedStartSize by animateFloatAsState(
                    targetValue = targetOffset,
                    animationSpec = tween(600)
                )
                val animatedEndSize by animateFloatAsState(
                    targetValue = targetOffset + 1f,
                    animationSpec = tween(400)
                )

                val indicatorColor = getStringColor(
                    tabStyle.indicatorToken(true, ComponentState.fromEnabled(enabled)),
                    backgrounds
                )

                // The stroke is centred on size.height - indicatorHalfHeight, so the full line
                // thickness sits just inside the bottom edge and is not cut off.
                val indicatorHeight = density.run { tabStyle.indicatorHeight().dp.toPx() }
                val indicatorHalfHeight = indicatorHeight / 2

                // This is the same gapSize call that Row.spacedBy uses below, converted to pixels,
                // so the computed indicator ends line up with the laid-out tabs.
                val spacingGap = density.run { tabStyle.gapSize(noGap = fullWidth).dp.toPx() }
                val halfGap = spacingGap / 2
                // spacedBy only puts gaps between tabs. For example, 3 tabs have 2 gaps.
                val totalGaps = (tabs.size - 1) * spacingGap

                // The indicator is a line along the bottom edge whose ends animate at different speeds
                val indicatorModifier = if (fullWidth) {
                    Modifier.drawBehind {
                        val start = Offset(
                            computeTabFraction(tabs, animatedStartSize, size.width),
                            size.height - indicatorHalfHeight
                        )
                        val end = Offset(
                            computeTabFraction(tabs, animatedEndSize, size.width),
                            size.height - indicatorHalfHeight
                        )
                        drawLine(indicatorColor, start, end, strokeWidth = indicatorHeight)
                    }
                } else {
                    Modifier.drawBehind {
                        val start = Offset(
                            computeIndicatorPosition(
                                tabs, totalGaps, spacingGap, halfGap, animatedStartSize, size.width,
                                hasPadding = true
                            ),
                            size.height - indicatorHalfHeight
                        )
                        val end = Offset(
                            computeIndicatorPosition(
                                tabs, totalGaps, spacingGap, halfGap, animatedEndSize, size.width,
                                hasPadding = false
                            ),
                            size.height - indicatorHalfHeight
                        )
                        drawLine(indicatorColor, start, end, strokeWidth = indicatorHeight)
                    }
                }

                // Each tab gets weight(1f), so all tabs have equal width. That is the assumption
                // both position functions depend on.
                Row(
                    modifier = contentModifier
                        .fillMaxWidth()
                        .then(indicatorModifier),
                    horizontalArrangement = Arrangement.spacedBy(tabStyle.gapSize(noGap = fullWidth).dp)
                ) {
                    tabs.forEachIndexed { index, (text, tabData) ->
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .testTag(text.orDefault(defaultTabTestTag()))
                                .rippleClickable(
                                    enabled = enabled,
                                    shape = RoundedCornerShape(
                                        topStart = tabStyle.cornerRadius().dp,
                                        topEnd = tabStyle.cornerRadius().dp
                                    )
                                ) {
                                    onUpdateSelectedState(index, tabData)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            if (!text.isNullOrEmpty()) {
                                RenderTabText(
                                    style = tabStyle,
                                    backgrounds = backgrounds,
                                    enabled = enabled,
                                    text = text,
                                    selected = selectedIndex == index
                                )
                            }
                        }
                    }
                }
            }

            SizeType.AUTO -> {
                // horizontalScroll measures its content with unbounded width, so this FlowRow
                // never wraps. The tabs stay on one line and scroll when they do not fit.
                FlowRow(
                    modifier = contentModifier
                        .wrapContentWidth()
                        .horizontalScroll(scrollState)
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(tabStyle.gapSize(noGap = fullWidth).dp),
                    verticalArrangement = Arrangement.spacedBy(tabStyle.gapForSize(noGap = fullWidth).dp)
                ) {
                    tabs.forEachIndexed { index, (text, tabData) ->
                        Column(
                            modifier = Modifier
                                .width(IntrinsicSize.Max)
                                .testTag(text.orDefault(defaultTabTestTag()))
                                .rippleClickable(
                                    enabled = enabled,
                                    shape = RoundedCornerShape(
                                        topStart = tabStyle.cornerRadius().dp,
                                        topEnd = tabStyle.cornerRadius().dp
                                    )
                                ) {
                                    onUpdateSelectedState(index, tabData)
                                },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            if (!text.isNullOrEmpty()) {
                                RenderTabText(
                                    style = tabStyle,
                                    backgrounds = backgrounds,
                                    enabled = enabled,
                                    text = text,
                                    selected = selectedIndex == index
                                )
                                // Underline below the tab label
                                Spacer(
                                    modifier = Modifier
                                        .height(tabStyle.indicatorHeight().dp)
                                        .fillMaxWidth()
                                        .background(
                                            getStringColor(
                                                tabStyle.indicatorToken(
                                                    selectedIndex == index,
                                                    ComponentState.fromEnabled(enabled)
                                                ),
                                                backgrounds
                                            )
                                        )
                                        .zIndex(1f)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one tab label. softWrap is false, so the text is not wrapped to fit the width. Overflow is
 * Visible, so a long label can draw past its bounds rather than being cut off or ellipsised.
 */
@Composable
private fun RenderTabText(
    style: TabStyle,
    backgrounds: ColorBackgrounds,
    enabled: Boolean,
    text: String,
    selected: Boolean
) {
    Text(
        text = text,
        modifier = Modifier.padding(
            vertical = style.verticalSpacing().dp
        ),
        style = style.shape(selected).getTypographyStyle(backgrounds),
        overflow = TextOverflow.Visible,
        color = getStringColor(
            style.foregroundToken(selected, ComponentState.fromEnabled(enabled)),
            backgrounds
        ),
        softWrap = false,
        maxLines = 2
    )
}

// Horizontal position of an indicator end when tabs share the width equally
private fun computeTabFraction(
    tabs: List<Pair<String, TQActionViewData?>>,
    position: Float,
    width: Float
): Float = when (position) {
    // Exact matches pin the two ends. At position 0 or position tabs.size, the result is exactly 0
    // or the full width, with no rounding drift.
    0f -> 0f
    // Otherwise the position is scaled linearly. With 4 tabs and width 400, position 1.5 gives 100
    // * 1.5 = 150, the middle of the second tab.
    tabs.size.toFloat() -> width
    else -> (width / tabs.size) * position
}

// Horizontal position of an indicator end when tabs are separated by gaps
private fun computeIndicatorPosition(
    tabs: List<Pair<String, TQActionViewData?>>,
    totalGaps: Float,
    gap: Float,
    halfGap: Float,
    position: Float,
    width: Float,
    hasPadding: Boolean
): Float = when (position) {
    // The outer ends snap to 0 and to the full width, the same as in computeTabFraction.
    0f -> 0f
    tabs.size.toFloat() -> width
    else -> {
        // The tab width is what is left after the gaps, split equally. For example, with 3 tabs,
        // width 320 and gap 10, totalGaps is 20 and fraction is 100.
        val fraction = (width - totalGaps) / tabs.size
        // Continuing that example, the start of tab 1 (position 1, with padding) is 100 + 0 + 10 =
        // 110, just past the first gap. Its end (position 2, no padding) is 200 + 10 = 210, giving
        // the span 110 to 210 that the Row lays out.
        fraction * position + (position - 1) * gap + if (hasPadding) 2 * halfGap else 0f
    }
}
