/*
 * Renders a list of section components with an optional tappable letter index along its top-right
 * edge that jumps the list to a chosen entry. When the model is static, every section is composed
 * in a scrolling Column; otherwise a LazyColumn is used, with padded text sections pinned as
 * sticky headers. The outer Box measures itself to size each index entry, and the index Column
 * records its own size for hit testing. Touches and drags on the index are turned into a slot
 * number, looked up in the drawn goTo entries, and passed to scrollToItem. That call then drives
 * whichever scroll state the chosen branch created.
 */
package com.sollatra.torq_android_shared.widget.fastscroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQRefinementsNavigationActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle as toTextStyle
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.getColor
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_shared.widget.paddedbox.TQPaddedBoxViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget
import mappers.partialview.renderComponent
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Composable that chooses the static or lazy layout from model.isStatic and overlays the goTo
 * index when model.showIndexesList is set; the onTag, onAction and onRefinement callbacks are
 * passed to each rendered component.
 */
@Composable
fun TQFastScrollComponent(
    modifier: Modifier = Modifier,
    model: TQFastScrollViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onTag: ((template: String, adManagerAdView: AdManagerAdView) -> Unit)? = null,
    onAction: ((action: TQActionViewData) -> Unit)? = null,
    onRefinement: ((action: TQRefinementsNavigationActionViewData) -> Unit)? = null,
) {
    // Despite its name, this holds the height in dp of one index entry. It stays null until the
    // first layout pass, which keeps the index hidden until then. It is saved across configuration
    // changes.
    var scrollIndex: Int? by rememberSaveable { mutableStateOf<Int?>(null) }
    // These are plain locals reset on every composition. Exactly one of them is set, by whichever
    // branch below runs, and the other stays null, so scrollToItem drives only the active
    // container.
    var scrollState: ScrollState? = null
    var lazyListState: LazyListState? = null
    // Measured pixel size of the index Column, used both to reject touches outside it and to split
    // its height into slots.
    var filterViewSize: IntSize? by remember { mutableStateOf<IntSize?>(null) }
    val scrollScope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Converted to pixels once here, because scrollToItem multiplies it by an item position to get
    // a ScrollState offset.
    val listItemPaddingPx = with(density) { FastScrollListItemPadding.toPx() }
    val styles = FastScrollStyles()

    Box(
        modifier = modifier.onGloballyPositioned { coordinates ->
            val containerSize = with(density) { coordinates.size.height.toDp() }
            // The container height in pixels is divided evenly among the goTo entries. For
            // example, 1200 px over 20 entries gives 60 px, which is 20 dp at density 3. With no
            // entries, the whole container height is used, and the clamp below then picks the
            // maximum.
            val height = if (model.goToList.isEmpty()) containerSize else with(density) { (coordinates.size.height / model.goToList.size).toDp() }
            val maxHeightPx = FastScrollVerticalIndexHeight
            val calculatedScrollContainerSize = min(maxHeightPx, height)
            // The value is clamped to at most FastScrollVerticalIndexHeight and truncated to whole
            // dp. For example, min(18.dp, 20.dp) stores 18, while 13.33.dp stores 13.
            scrollIndex = calculatedScrollContainerSize.value.toInt()
        }
    ) {
        if (model.isStatic) {
            scrollState = rememberScrollState()

            scrollState?.let { state ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(getColor(ColorDictionary.BACKGROUND_CANVAS, backgrounds))
                        .verticalScroll(state)
                        .padding(horizontal = styles.getHeaderPadding().dp)
                ) {
                    // In static mode every section is composed up front, so the index can only
                    // approximate positions by pixel offset.
                    model.stackSectionList.forEach { component ->
                        renderComponent(
                            base = component,
                            backgrounds = backgrounds,
                            onTrack = onTag,
                            onAction = onAction,
                            onRefinementAction = onRefinement,
                        )
                    }
                }
            }
        } else {
            val headerHeightPx = with(LocalDensity.current) { styles.getHeaderHeight().dp.toPx() }
            val spacerHeightPx = with(LocalDensity.current) { FastScrollVerticalSpacerHeight.toPx() }
            // With a start index, the list opens on that item with a negative offset equal to the
            // header height plus the spacer height. Otherwise it starts at the top.
            lazyListState = model.scrollToOnStart?.let { scrollToOnStart ->
                rememberLazyListState(
                    initialFirstVisibleItemIndex = scrollToOnStart,
                    initialFirstVisibleItemScrollOffset = -(headerHeightPx + spacerHeightPx).toInt()
                )
            } ?: rememberLazyListState()
            lazyListState?.let { state ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(getColor(ColorDictionary.BACKGROUND_CANVAS, backgrounds))
                        .padding(horizontal = styles.getHeaderPadding().dp)
                        .testTag("lazyColumnFastScroll"),
                    state = state
                ) {
                    model.stackSectionList.forEachIndexed { index, typeBase ->
                        if (typeBase is TQPaddedBoxViewData && typeBase.viewData is TQTextViewData) {
                            val viewData = typeBase.viewData
                            // The key combines the section id with its position, so keys stay
                            // distinct even when two sections share an id.
                            stickyHeader(key = typeBase.id + index) {
                                // The is-check on typeBase.viewData above guarantees this cast
                                // succeeds.
                                val textViewData = viewData as TQTextViewData
                                TextWidget(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(getColor(ColorDictionary.BACKGROUND_CANVAS, backgrounds))
                                        .padding(top = styles.getHeaderHeight().dp),
                                    backgrounds = backgrounds,
                                    viewData = textViewData,
                                )
                            }
                        } else {
                            item(key = typeBase.id + index) {
                                renderComponent(
                                    base = typeBase,
                                    backgrounds = backgrounds,
                                    onTrack = onTag,
                                    onAction = onAction,
                                    onRefinementAction = onRefinement,
                                )
                            }
                        }
                    }
                }
            }
        }

        scrollIndex?.let { indexItemHeight ->
            val drawnEntries = model.goToList.filter { !(it.first as? TQTextViewData)?.value.isNullOrEmpty() }
            if (model.showIndexesList)
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .width(FastScrollVerticalIndexWidth)
                        .background(getColor(ColorDictionary.BACKGROUND_CANVAS, backgrounds))
                        .align(Alignment.TopEnd)
                        .onGloballyPositioned {
                            filterViewSize = it.size
                        }
                        .testTag("TQFastScrollTag")
                        .pointerInput(model, lazyListState, scrollState) {
                            awaitEachGesture {
                                val firstEvent = awaitFirstDown()
                                // The initial press scrolls at once, before any movement, so a
                                // single tap on a letter is enough.
                                if (filterViewSize != null && isPointWithinFilterView(
                                        filterViewSize,
                                        firstEvent.position.x,
                                        firstEvent.position.y
                                    )
                                ) {
                                    getScrollIndexForPosition(
                                        filterViewSize,
                                        firstEvent.position.y,
                                        drawnEntries.size
                                    )?.let { scrollIndex ->
                                        scrollToItem(
                                            scrollScope,
                                            lazyListState,
                                            scrollState,
                                            listItemPaddingPx,
                                            drawnEntries[scrollIndex]
                                        )
                                    }
                                }
                                // Keep scrolling while the pointer is dragged over the index list
                                do {
                                    // Each later event of the same gesture is checked against the
                                    // index bounds. Moves outside the index are ignored, but they
                                    // still keep the loop alive.
                                    val event = awaitPointerEvent()
                                    if (isPointWithinFilterView(
                                            filterViewSize,
                                            event.changes[0].position.x,
                                            event.changes[0].position.y
                                        )
                                    ) {
                                        getScrollIndexForPosition(
                                            filterViewSize,
                                            event.changes[0].position.y,
                                            drawnEntries.size
                                        )?.let { scrollIndex ->
                                            scrollToItem(
                                                scrollScope,
                                                lazyListState,
                                                scrollState,
                                                listItemPaddingPx,
                                                drawnEntries[scrollIndex]
                                            )
                                        }
                                    }

                                    // Every change is marked consumed, so handlers that respect
                                    // consumption do not also react to drags on the index.
                                    event.changes.forEach {
                                        it.consume()
                                    }
                                } while (event.changes.any { it.pressed })
                            }
                        }
                ) {
                    // The unfiltered position is passed to createLabelStyle, so styling follows
                    // goToList order even when empty entries are skipped.
                    model.goToList.forEachIndexed { index, item ->
                        (item.first as? TQTextViewData)?.let { textViewData ->
                            if (!textViewData.value.isNullOrEmpty())
                                Text(
                                    text = textViewData.value!!,
                                    modifier = Modifier.height(indexItemHeight.dp).width(FastScrollVerticalIndexWidth),
                                    style = styles.createLabelStyle(index).toTextStyle(
                                        getStringColor(
                                            token = ColorDictionary.ACCENT_DEFAULT.token,
                                            backgrounds = backgrounds
                                        )
                                    ),
                                    textAlign = TextAlign.Center
                                )
                        }
                    }
                }
        }
    }
}

/**
 * Coordinates are local to the index Column. Zero on either axis counts as outside, the far edges
 * count as inside, and an unmeasured view (null) always returns false.
 */
private fun isPointWithinFilterView(filterViewSize: IntSize?, positionX: Float, positionY: Float): Boolean =
    filterViewSize?.let { size ->
        positionX > 0 && positionX <= size.width && positionY > 0 && positionY <= size.height
    } ?: false

/**
 * Splits the index height into equal integer slots, one per drawn entry, and returns the slot
 * under positionY. It returns null when there are no entries or the height is smaller than the
 * count, since the slot height would then be zero.
 */
private fun getScrollIndexForPosition(filterViewSize: IntSize?, positionY: Float, numberOfScrollsTo: Int): Int? {
    filterViewSize?.let {
        if (numberOfScrollsTo <= 0 || it.height < numberOfScrollsTo) return null
        // For example, a height of 180 with 10 entries gives 18 px slots, so y = 47.5 truncates to
        // 47 and 47 / 18 = 2. Leftover pixels at the bottom can produce an out-of-range index,
        // such as 184 / 18 = 10 for a height of 185.
        val index = positionY.toInt() / (it.height / numberOfScrollsTo)
        return if (index in 0 until numberOfScrollsTo)
            index
        else
            null
    } ?: return null
}

/**
 * Launches the scroll on the composition's coroutine scope, so repeated drag events each start
 * their own scroll.
 */
private fun scrollToItem(
    scrollScope: CoroutineScope,
    lazyListState: LazyListState?,
    scrollState: ScrollState?,
    listItemPaddingPx: Float,
    goTo: Pair<TQTypeBase, Int>,
) {
    scrollScope
        .launch {
            // The lazy list jumps straight to the adapter position stored in the pair's second
            // value.
            lazyListState?.scrollToItem(goTo.second)
            // A static column has no item positions, so the offset is estimated as position times
            // FastScrollListItemPadding. For example, position 3 at 90 px per item scrolls to 270
            // px.
            scrollState?.scrollTo((goTo.second * listItemPaddingPx).roundToInt())
        }
}

/**
 * Assumed pixel height per item in static mode, used only for the offset estimate in scrollToItem.
 */
private val FastScrollListItemPadding = 45.dp
/**
 * Added to the header height to form the negative start offset when scrollToOnStart is set.
 */
private val FastScrollVerticalSpacerHeight = 20.dp
/**
 * Upper bound for each index entry's height. The actual height shrinks when many entries share the
 * container.
 */
private val FastScrollVerticalIndexHeight = 18.dp
/**
 * Width of both the index Column and each of its labels.
 */
private val FastScrollVerticalIndexWidth = 16.dp
