/*
 * Renders a vertical list of header rows and clickable rows, with an index column laid over its
 * right edge that moves the list while the user presses or drags on it. FastScrollComponent keeps
 * the saveable state and hands it to FastScrollComponentStateless. That composable draws either a
 * plain scrolling Column or a LazyColumn, depending on componentVD.isStatic. The outer Box
 * measures itself to size each index entry, and the index column appears only after that size has
 * been stored. Touches on the column go through checkIfInBounds and getGoToIndexFromViewPosition
 * to pick an entry from goToList. The entry's Int is the row position to scroll to, and its label
 * is shown large in the centre.
 */
package au.com.sollatra.bellobasemodule.compose.components.scroll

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
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.scroll.style.FastScrollComponentStyle
import au.com.sollatra.bellobasemodule.compose.domain.model.components.FastScrollComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.rippleClickable
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.belloinboxmodule.R

import kotlinx.coroutines.launch

import kotlin.math.roundToInt

private const val TEST_TAG_FAST_SCROLL = "fastScrollTag"
/**
 * Height of every list row. The static scroll offset in onGoTo multiplies the target position by
 * this value in pixels, so the two must stay in step.
 */
private val itemHeight = 45.dp
/**
 * Upper bound, in dp, for each index entry's height; the Box measurement never lets an entry grow
 * past it.
 */
private val goToItemHeight = 20.dp
/**
 * Width of the index column. Clickable rows reserve this plus 8dp of end padding, so the overlay
 * does not cover their arrow icon.
 */
private val goToItemWidth = 20.dp

@Composable
fun FastScrollComponent(
    componentVD: FastScrollComponentVD, onClickItemAction: ((param: String?, actionVD: ActionViewData?) -> Unit)?,
) {
    // Label of the index entry under the finger, shown large over the list; null hides it. It is
    // saveable, so it survives configuration changes.
    val selectedGoToState = rememberSaveable {
        mutableStateOf<String?>(null)
    }
    // Despite its name, this holds the index entry height in whole dp, written after the Box is
    // first positioned. While it is null, the index column is not drawn at all.
    val selectedGoToIndexState = rememberSaveable {
        mutableStateOf<Int?>(null)
    }

    FastScrollComponentStateless(
        componentVD = componentVD,
        selectedGoTo = selectedGoToState.value,
        selectedGoToIndex = selectedGoToIndexState.value,
        onSelectedGoToChange = {
            selectedGoToState.value = it
        },
        onSelectedGoToIndex = {
            selectedGoToIndexState.value = it
        },
        onClickItemAction = onClickItemAction,
    )
}

@Preview
@Composable
private fun FastScrollComponentPreview() {
    // Rows with a null second value render as non-clickable headers. The others render as
    // clickable rows that pass that value to the click callback.
    val componentVD = FastScrollComponentVD(
        itemsList = listOf(
            Pair("A", null),
            Pair("Ac", "Ac"),
            Pair("Ab", "Ab"),
            Pair("B", null),
            Pair("Bc", "Bc"),
        ),
    ).apply { composeComponentStyle = FastScrollComponentStyle() }
    FastScrollComponent(componentVD = componentVD, onClickItemAction = null)
}

@Composable
private fun DrawItemRow(
    pair: Pair<String, String?>,
    style: IComponentStyleParams,
    actionViewData: ActionViewData?,
    onClickItemAction: ((param: String?, actionVD: ActionViewData?) -> Unit)?,
) {
    // A null second value marks a header: secondary background, title text style and no click
    // handling.
    if (pair.second == null)
        Row(
            Modifier
                .background(getColor(style.secondaryBgColor))
                .fillMaxWidth()
                .height(itemHeight)
                .padding(start = 12.dp, end = 18.dp)
            ,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = pair.first,
                modifier = Modifier.weight(1f), color = getColor(style.textColor), style = style.titleTextStyle)
        }
    else
        Row(
            Modifier
                .background(getColor(style.primaryBgColor))
                .fillMaxWidth()
                .height(itemHeight)
                .rippleClickable {
                    // The click passes the row's own second value together with the component-wide
                    // actionViewData, so all rows share one action and only the parameter differs.
                    onClickItemAction?.invoke(pair.second, actionViewData)
                }
                .padding(start = 12.dp, end = goToItemWidth.plus(8.dp))
                .addTestTag(
                    pair.first,
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = pair.first, modifier = Modifier.weight(1f),
                color = getColor(style.textColor), style = style.primaryTextStyle)

            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_arrow_forward_24),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = getColor(style.iconColor)
            )
        }
}

/**
 * Left and top edges are exclusive and right and bottom edges inclusive, so with a 20x400 size a
 * touch at x = 0 is out and x = 20 is in. A null size, meaning the column has not been positioned
 * yet, is always out.
 */
fun checkIfInBounds(size: IntSize?, positionX: Float, positionY: Float): Boolean =
    when (size != null && positionX > 0 && positionX <= size.width.toFloat() && positionY > 0 && positionY <= size.height.toFloat()) {
        true -> true
        else -> false
    }

/**
 * Splits the measured height into equal integer bands and returns the band that holds positionY.
 * Example: height 400 px with 10 entries gives 40 px bands, so y = 130 maps to 3. With height 405
 * the bands are still 40 px, so y = 404 gives 10, which is out of range and returns null, as does
 * a null size.
 */
fun getGoToIndexFromViewPosition(size: IntSize?, positionY: Float, numberOfScrollsTo: Int): Int? =
    when (size != null) {
        true -> {
            val goToHeightValue = size.height / numberOfScrollsTo
            val index = (positionY.toInt() / goToHeightValue)
            if (index >= 0 && index < numberOfScrollsTo) index else null
        }
        else -> null
    }

@Composable
private fun FastScrollComponentStateless(
    componentVD: FastScrollComponentVD,
    selectedGoTo: String?,
    selectedGoToIndex: Int?,
    onSelectedGoToChange: (String?) -> Unit,
    onSelectedGoToIndex: (Int?) -> Unit,
    onClickItemAction: ((param: String?, actionVD: ActionViewData?) -> Unit)?,
) {

    val style = componentVD.composeComponentStyle
    // Plain locals, not remembered. Each composition assigns exactly one of them in the branch
    // below, and onGoTo reads whichever is set, so the other one's ?. call does nothing.
    var listState: LazyListState? = null
    var scrollState: ScrollState? = null
    // Last measured size of the index column and the only input to hit testing; null until the
    // column is first positioned.
    var filterViewSizeState by remember { mutableStateOf<IntSize?>(null) }
    val coroutineScope = rememberCoroutineScope()
    val localDensity = LocalDensity.current
    // Pixel height of one row, used to turn a target row position into a scroll offset for the
    // static Column.
    val itemHeightPx = with(localDensity) { itemHeight.toPx() }

    // Updates the shown label at once, then scrolls on the composition's coroutine scope. For the
    // static Column, target 3 at density 2 scrolls to 3 × 90 = 270 px; the LazyColumn animates to
    // item 3 instead.
    fun onGoTo(goTo: Pair<String?, Int>) {
        onSelectedGoToChange(goTo.first)
        coroutineScope.launch {
            listState?.animateScrollToItem(goTo.second)
            scrollState?.scrollTo((goTo.second.toFloat() * itemHeightPx).roundToInt())
        }
    }

    Box (
        modifier = getComponentSizeModifier(
            Modifier,
            styleParams = style.componentSize
        )
            .onGloballyPositioned { coordinates ->
                // Height of one go-to entry, capped at goToItemHeight
                val height = coordinates.size.height
                // With no entries, the whole Box height is used, so the cap decides the value.
                val goToHeight = if (componentVD.goToList.isEmpty()) {
                    with(localDensity) { height.toDp() }
                } else {
                    with(localDensity) { (height / componentVD.goToList.size).toDp() }
                }
                // The dp value is truncated to an Int before it is stored. Example: a 600 px Box
                // at density 2 with 40 entries gives 15 px, or 7.5 dp, stored as 7. With 10
                // entries it gives 30 dp, which is capped to 20.
                onSelectedGoToIndex(min(goToItemHeight, goToHeight).value.toInt())
            }
    ) {
        // Static mode lays out every row at once in a scrolling Column; otherwise a LazyColumn
        // composes rows on demand.
        if (componentVD.isStatic) {
            val columnScrollState = rememberScrollState()
            scrollState = columnScrollState
            Column(
                modifier = getComponentSizeModifier(
                    Modifier,
                    style.componentSize
                )
                    .verticalScroll(columnScrollState)
            ) {
                componentVD.itemsList.forEach { pair ->
                    DrawItemRow(pair, style, componentVD.actionViewData, onClickItemAction)
                }
            }
        } else {
            val lazyState = rememberLazyListState()
            listState = lazyState

            LazyColumn(
                modifier = getComponentSizeModifier(
                    Modifier,
                    style.componentSize
                ),
                state = lazyState,
            ) {
                items(componentVD.itemsList) { pair ->
                    DrawItemRow(pair, style, componentVD.actionViewData, onClickItemAction)
                }
            }
        }

        if (selectedGoToIndex != null) {

            // The index column overlays the list at the centre of the right edge and wraps its
            // entries. Its height is therefore the entry count times the stored entry height,
            // which lets getGoToIndexFromViewPosition map a y position back to an entry.
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .background(getColor(style.tertiaryBgColor, 150))
                    .align(Alignment.CenterEnd)
                    .onGloballyPositioned { coordinates ->
                        filterViewSizeState = coordinates.size
                    }
                    .testTag(TEST_TAG_FAST_SCROLL)
                    .pointerInput(componentVD) {
                        // Keyed on componentVD, the handler restarts with the new goToList when
                        // the data changes; forEachGesture repeats the block for each new press.
                        forEachGesture {
                            awaitPointerEventScope {
                                awaitFirstDown().apply {
                                    // The first down selects an entry only when it lands inside
                                    // the measured column. A down outside still enters the
                                    // tracking loop below.
                                    if (checkIfInBounds(filterViewSizeState, position.x, position.y)) {

                                        getGoToIndexFromViewPosition(
                                            filterViewSizeState,
                                            position.y,
                                            componentVD.goToList.size
                                        )?.let {
                                            onGoTo(componentVD.goToList[it])
                                        }
                                    }
                                }
                                // Tracking follows only the first pointer in each event. Leaving
                                // the column clears the label but leaves the list where it is.
                                var moveEvent = awaitPointerEvent()
                                while (true) {
                                    if (checkIfInBounds(
                                            filterViewSizeState,
                                            moveEvent.changes[0].position.x,
                                            moveEvent.changes[0].position.y
                                        )
                                    ) {
                                        getGoToIndexFromViewPosition(
                                            filterViewSizeState,
                                            moveEvent.changes[0].position.y,
                                            componentVD.goToList.size
                                        )?.let {
                                            onGoTo(componentVD.goToList[it])
                                        }
                                    } else {
                                        onSelectedGoToChange(null)
                                    }

                                    // Consuming every change keeps the drag from also reaching the
                                    // list's own scrolling underneath.
                                    moveEvent.changes.forEach { pointerInputChange ->
                                        pointerInputChange.consumeAllChanges()
                                    }

                                    val pointerUpChange =
                                        moveEvent.changes.find { it.pressed }
                                    // When no pointer is still pressed, the gesture is over: the
                                    // label is cleared and control returns to forEachGesture to
                                    // wait for the next press.
                                    if (pointerUpChange == null) {
                                        onSelectedGoToChange(null)
                                        break
                                    } else {
                                        moveEvent = awaitPointerEvent()
                                    }

                                }
                            }
                        }
                    }
            ) {
                // Entries with a null label render as blank text but still take a band, which
                // keeps positions aligned with goToList.
                componentVD.goToList.forEach { pair ->
                    Text(
                        text = (pair.first ?: ""),
                        modifier = Modifier
                            .height(selectedGoToIndex.dp)
                            .width(goToItemWidth)
                       ,
                        color = getColor(ColorUtils.Brand),
                        textAlign = TextAlign.Center,
                        style = style.secondaryTextStyle)
                }
            }
        }

        // The selected label stays centred over the list while it is non-null, that is, from a hit
        // on the index until release or until the finger leaves the column.
        if (selectedGoTo != null) {
            Text(
                text = selectedGoTo,
                modifier = Modifier
                    .align(Alignment.Center),
                color = getColor(ColorUtils.Brand), style = style.tertiaryTextStyle

            )
        }
    }

}
