/*
 * Shows a list of rows, either as a scrolling Column or a LazyColumn, with an index column on its
 * end edge that jumps the list to an entry when touched or dragged. FastScrollComponent keeps the
 * selected label and the per-entry height in saveable state and hands both to the stateless
 * composable along with setters. Layout of the outer Box feeds the entry height in through
 * reportTouchIndex, and layout of the index column stores that column's size. The gesture handler
 * then maps touch positions to goToList entries with isWithinBounds and indexAtPosition and calls
 * onGoTo, which shows the label centred and scrolls the list. Clickable rows pass their second
 * value and the component's ActionViewData to onItemClick.
 */
package au.com.sollatra.basemodule.compose.components.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import au.com.sollatra.basemodule.PlaceholderResources
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.FastScrollComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.StylingModifiers
import componentstyle.ComponentStyleParams
import app.compose.helpers.ComposeColors
import app.compose.helpers.rippleClickable
import app.compose.helpers.tagged
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Height of every row. It is also used to turn a page index into a pixel offset in the Column
 * layout, so rows and scroll offsets stay in step only while every row uses this height.
 */
private val rowHeight = 45.dp

/**
 * Upper limit for the height of one index entry; reportTouchIndex takes the smaller of this and
 * the measured share.
 */
private val thumbMinSize = 20.dp

/**
 * Width of each index entry, and part of a clickable row's end padding, so row text and icons sit
 * clear of the index column.
 */
private val tagPadding = 20.dp

/**
 * Holds the selected label and the index entry height in rememberSaveable state so they survive
 * recreation. Both start null, which hides the centred label and the index column until the first
 * layout report.
 */
@Composable
fun FastScrollComponent(componentVD: FastScrollComponentVD, onItemClick: ((String, ActionViewData) -> Unit)?) {
    var selectedGoTo by rememberSaveable { mutableStateOf<String?>(null) }
    var indexGoTo by rememberSaveable { mutableStateOf<Int?>(null) }

    FastScrollComponentStateless(
        componentVD = componentVD,
        selectedGoTo = selectedGoTo,
        indexGoTo = indexGoTo,
        onSelectedGoToChange = {
            selectedGoTo = it
        },
        onIndexChange = {
            indexGoTo = it
        },
        onItemClick = onItemClick
    )
}

/**
 * Draws the list, the index column once indexGoTo is known, and the centred label while
 * selectedGoTo is set. Every state change goes back out through the two callbacks.
 */
@Composable
private fun FastScrollComponentStateless(
    componentVD: FastScrollComponentVD,
    selectedGoTo: String?,
    indexGoTo: Int?,
    onSelectedGoToChange: (String?) -> Unit,
    onIndexChange: (Int?) -> Unit,
    onItemClick: ((String, ActionViewData) -> Unit)?
) {
    val cs = componentVD.composeComponentStyle

    // listState and scrollState are plain locals, not remembered; filterViewSizeState is remembered
    // state. Only one of listState and scrollState is set in a given
    // composition, depending on isColumnLayout, and onGoTo and the gesture handler read them
    // through this pass's closures.
    var listState: LazyListState? = null
    var scrollState: ScrollState? = null
    // Size of the index column in pixels, written by its onGloballyPositioned. While it is null
    // the gesture handler ignores touches, because isWithinBounds returns false and
    // indexAtPosition returns null.
    var filterViewSizeState by remember { mutableStateOf<IntSize?>(null) }

    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Pixel height of one row for the Column layout. At density 2.0 this is 90 px, so goTo index 3
    // scrolls to 270 px.
    val itemHeightPx = density.run { rowHeight.toPx() }

    // Sets the overlay label first, then scrolls in a coroutine. Only the state created for the
    // current layout is non-null, so just one of the two scroll calls acts.
    fun onGoTo(goTo: Pair<String?, Int>) {
        onSelectedGoToChange(goTo.first)
        coroutineScope.launch {
            listState?.scrollToItem(goTo.second)
            // The product is rounded to whole pixels because ScrollState.scrollTo takes an Int.
            scrollState?.scrollTo((goTo.second.toFloat() * itemHeightPx).roundToInt())
        }
    }

    // reportTouchIndex runs on every placement of the Box, so the entry height follows the Box's
    // current height and the current goToList size.
    Box(
        modifier = StylingModifiers.apply(
            Modifier,
            cs.componentSize
        ).onGloballyPositioned { coordinates ->
            reportTouchIndex(density, onIndexChange, componentVD, coordinates)
        }
    ) {

        // The Column branch composes every row at once and is scrolled by pixels. The LazyColumn
        // branch composes rows on demand and is scrolled by item index.
        if (componentVD.isColumnLayout) {
            scrollState = rememberScrollState()
            scrollState?.let { state ->
                Column(
                    modifier = StylingModifiers.apply(
                        Modifier,
                        cs.componentSize
                    ).verticalScroll(state)
                ) {
                    for (pair in componentVD.pages) {
                        DrawItemRow(pair, cs, componentVD.actionViewData, onItemClick)
                    }
                }
            }
        } else {
            listState = rememberLazyListState()
            listState?.let { state ->
                LazyColumn(
                    modifier = StylingModifiers.apply(
                        Modifier,
                        cs.componentSize
                    ),
                    state = state,
                    content = {
                        items(componentVD.pages) { pair ->
                            DrawItemRow(pair, cs, componentVD.actionViewData, onItemClick)
                        }
                    }
                )
            }
        }

        // Index column on the end edge; touching or dragging over it jumps to the matching entry
        indexGoTo?.let { indexHeight ->
            Column(
                Modifier
                    .wrapContentHeight()
                    .background(ComposeColors.color(cs.tertiaryBgColor, 150))
                    .align(Alignment.CenterEnd)
                    .onGloballyPositioned { coordinates ->
                        filterViewSizeState = coordinates.size
                    }
                    .testTag("fastScrollTag")
                    .pointerInput(componentVD) {
                        // Handles one gesture at a time: it waits for a press, follows it until
                        // all pointers lift, then starts over.
                        forEachGesture {
                            awaitPointerEventScope {
                                val down = awaitFirstDown()
                                // The press itself already jumps, so a tap with no drag still
                                // scrolls.
                                filterViewSizeState?.let { size ->
                                    if (isWithinBounds(filterViewSizeState, down.position.x, down.position.y)) {
                                        indexAtPosition(size, down.position.y, componentVD.goToList.size)?.let { index ->
                                            onGoTo(componentVD.goToList[index])
                                        }
                                    }
                                }
                                // Tracks only the first pointer. A position inside the column
                                // jumps to the entry under it; a position outside hides the label
                                // but keeps the scroll position.
                                do {
                                    val event = awaitPointerEvent()
                                    val position = event.changes[0].position
                                    if (isWithinBounds(filterViewSizeState, position.x, position.y)) {
                                        indexAtPosition(filterViewSizeState, position.y, componentVD.goToList.size)?.let { index ->
                                            onGoTo(componentVD.goToList[index])
                                        }
                                    } else {
                                        onSelectedGoToChange(null)
                                    }
                                    // Marks every change as consumed so that other pointer
                                    // handlers that check consumption skip this gesture.
                                    event.changes.forEach { it.consumeAllChanges() }
                                } while (event.changes.any { it.pressed })
                                // The centred label is cleared once all pointers lift.
                                onSelectedGoToChange(null)
                            }
                        }
                    }
            ) {
                // Each entry is indexHeight dp tall, so the column's measured height is about the
                // entry count times that height, which indexAtPosition divides back out. A null
                // label shows as empty text.
                for (pair in componentVD.goToList) {
                    Text(
                        text = pair.first ?: "",
                        modifier = Modifier
                            .height(indexHeight.dp)
                            .width(tagPadding),
                        color = ComposeColors.toColor(ColorUtils.tqBrand),
                        textAlign = TextAlign.Center,
                        style = cs.getSecondaryTextStyle()
                    )
                }
            }
        }

        // Large centred label naming the entry last jumped to; it shows only while the index is
        // being touched.
        selectedGoTo?.let {
            Text(
                text = it,
                modifier = Modifier.align(alignment = Alignment.Center),
                color = ComposeColors.toColor(ColorUtils.tqBrand),
                style = cs.getTertiaryTextStyle()
            )
        }

    }
}

/**
 * Rows whose second value is null draw as a plain header with the secondary background and title
 * style. Other rows are clickable, tagged with their first value, and end in a trailing icon.
 */
@Composable
private fun DrawItemRow(item: Pair<String, String>, cs: ComponentStyleParams, data: ActionViewData, onItemClick: ((String, ActionViewData) -> Unit)?) {
    if ( item.second == null ) {
        Row(
            modifier = Modifier
                .background(ComposeColors.toColor(cs.secondaryBgColor))
                .fillMaxWidth()
                .height(rowHeight)
                .padding(start = 12.dp, end = 18.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Text(
                    text = item.first,
                    modifier = Modifier.weight(1f),
                    color = ComposeColors.toColor(cs.textColor),
                    style = cs.getTitleTextStyle()
                )
            }
        )
    } else {
        Row(
            modifier = Modifier
                .background(ComposeColors.toColor(cs.primaryBgColor))
                .fillMaxWidth()
                .height(rowHeight)
                .rippleClickable { notifyItemClick(onItemClick, item, data) }
                .padding(start = 12.dp, end = tagPadding + 8.dp)
                .tagged(item.first),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.first,
                modifier = Modifier.weight(1f),
                color = ComposeColors.toColor(cs.textColor),
                style = cs.getPrimaryTextStyle()
            )
            Icon(
                painter = painterResource(PlaceholderResources.trailingIcon),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = ComposeColors.toColor(cs.iconColor)
            )
        }
    }
}

// Reports the height in dp of one index entry, capped at thumbMinSize
private fun reportTouchIndex(density: Density, onIndexChange: (Int?) -> Unit, componentVD: FastScrollComponentVD, coordinates: LayoutCoordinates) {
    // Example: a 1040 px Box at density 2.0 with 26 entries gives 40 px, which is 20 dp and is
    // reported as 20. With 52 entries the result is 10. With an empty list the whole height is
    // used, so the result is the cap unless the Box is shorter than that. Both the pixel division
    // and the final toInt truncate.
    val totalHeight = coordinates.size.height

    val itemHeight = if (componentVD.goToList.isEmpty()) {
        with(density) { totalHeight.toDp() }
    } else {
        with(density) { (totalHeight / componentVD.goToList.size).toDp() }
    }
    onIndexChange(min(thumbMinSize, itemHeight).value.toInt())
}

/**
 * Splits the height evenly among the entries in whole pixels, then divides the truncated y by that
 * share. For a height of 520 px and 26 entries the share is 20. A y of 45.7 gives offset 45 and
 * index 2, while a y of 520 gives index 26, which is out of range and so returns null. A null size
 * also returns null.
 */
fun indexAtPosition(size: IntSize?, positionY: Float, numberOfScrollsTo: Int): Int? {

    if (size != null ) {
        val itemHeight = size.height / numberOfScrollsTo
        val offset = positionY.toInt()
        val index = offset / itemHeight

        return if (index < 0 || index >= numberOfScrollsTo) {
            null
        } else {
            index
        }
    } else {
        return null
    }
}

/**
 * The left and top edges are excluded because the test is strictly greater than 0, while the right
 * and bottom edges are included. A null size counts as outside.
 */
fun isWithinBounds(size: IntSize?, positionX: Float, positionY: Float): Boolean {
    return if (size == null) {
        false
    } else {
        if (positionX > 0 && positionX <= size.width && positionY > 0 && positionY <= size.height) {
            true
        } else {
            false
        }

    }
}

/**
 * Does nothing when no callback is given. The row's second value is what gets reported, not its
 * label.
 */
private fun notifyItemClick(onItemClick: ((String, ActionViewData) -> Unit)?, data: Pair<String, String>, extraData: ActionViewData) {
    onItemClick?.invoke(data.second, extraData)
}
