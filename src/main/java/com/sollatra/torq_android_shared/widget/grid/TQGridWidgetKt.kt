package com.sollatra.torq_android_shared.widget.grid

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.createOptionalState
import au.com.sollatra.basemodule.extensions.empty
import com.sollatra.torq_android_shared.utils.ListenScreenOrientation
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.dictionary.getSpaceByToken
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.widget.grid.item.TQGridItemViewData
import com.google.android.gms.ads.admanager.AdManagerAdView
import grid.GridItemComponent

@Composable
fun TQGridComponent(
    modifier: Modifier = Modifier, // The composable modifier
    model: TQGridViewData, // The view data need to build the component
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQActionViewData) -> Unit)? = null,
    onAdLoaded: ((spaceTag: String, adManagerAdView: AdManagerAdView) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(),
    onAdInteraction: ((Triple<Boolean, View?, () -> Unit>) -> Unit)? = null,
    enabled: Boolean = false,
) {
    val context = LocalContext.current

    // rememberSaveable restores the lists after configuration changes. The initializer runs only
    // when there is nothing to restore, so later model changes reach these lists only through
    // populateLists.
    val spanList: MutableList<Int> = rememberSaveable(saver = spanListSaver()) {
        spanListState(model, context)
    }

    val separatorList = rememberSaveable(saver = separatorListSaver()) {
        separatorListState(model, context)
    }

    // On tablets both lists are recomputed on every orientation change. The columns and spans come
    // from DeviceSizeUtils.valueForDeviceSize with the current context.
    if (DeviceSizeUtils.isTablet(context)) {
        ListenScreenOrientation(
            onLandscape = {
                populateLists(spanList, model, context, separatorList)
            },
            onPortrait = {
                populateLists(spanList, model, context, separatorList)
            }
        )
    }

    // Recompute the span and separator lists when the model id changes
    LaunchedEffect(key1 = model.id) {
        populateLists(spanList, model, context, separatorList)
    }

    // A missing gap falls back to an empty token before it is resolved to a spacing value.
    val colSpacing = createOptionalState(model.columnGap, String.empty())
    val colSpaceBetween = colSpacing.getSpaceByToken()
    val rowSpacing = createOptionalState(model.rowGap, String.empty())
    val rowSpaceBetween = rowSpacing.getSpaceByToken()

    val gridItemWrapper = model.gridItems
    if (gridItemWrapper != null) {
        // Rendering only happens when there is one span per grid item. spanList[i] is indexed by
        // item position, and a list left from an older model could otherwise run out of range. If
        // the sizes differ, nothing is drawn.
        if (spanList.size == gridItemWrapper.size) {
            Column(
                modifier = modifier.modifierIf(
                    model.isFullScreen,
                    Modifier.fillMaxWidth(),
                    Modifier.height(IntrinsicSize.Max)
                ),
                verticalArrangement = Arrangement.spacedBy(rowSpaceBetween),
                horizontalAlignment = Alignment.Start
            ) {

                // Each pair holds the index of the last item in a row and that row's unused column
                // count. Rows are taken in order.
                separatorList.forEachIndexed { index, separatorPair ->
                    // each row starts right after the last item of the previous row
                    val startingIndex = if (index == 0) 0 else separatorList[index - 1].first + 1
                    Row(
                        modifier = Modifier.wrapContentSize(),
                        horizontalArrangement = Arrangement.spacedBy(colSpaceBetween),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The range is inclusive, so the row's last item is drawn too.
                        for (i in startingIndex..separatorPair.first) {
                            // Items with a span of zero or less are skipped. Compose's weight
                            // modifier rejects non-positive values.
                            if (spanList[i] > 0) {
                                GridItemComponent(
                                    modifier = Modifier
                                        .weight(spanList[i].toFloat())
                                        .wrapContentSize(),
                                    data = gridItemWrapper[i],
                                    backgrounds = backgrounds,
                                    onAction = onActionClick,
                                    onAdLoaded = onAdLoaded?.let { f -> { id: String, view: AdManagerAdView? -> view?.let { f(id, it) } } },
                                    padding = contentPadding,
                                    onVisibilityChanged = onAdInteraction,
                                    enabled = enabled
                                )
                            }
                        }
                        // A null leftover means the row is exactly full. Otherwise a spacer takes
                        // the unused columns so items keep their column proportions. With 12
                        // columns and spans 5 and 5, the spacer gets weight 2.
                        separatorPair.second?.let { sep ->
                            Spacer(
                                modifier = Modifier
                                    .weight(sep.toFloat())
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Clears the span and separator lists and refills them with the current values
 *
 * @param spanList & MutableList<Int>: Current spanList
 * @param data & TQGridViewData: The view data
 * @param context & Context: View context required to extract the values
 * @param separatorList & MutableList<Pair<Int, Int?>>: Current Separator List
 * */
private fun populateLists(
    spanList: MutableList<Int>,
    data: TQGridViewData,
    context: Context,
    separatorList: MutableList<Pair<Int, Int?>>
) {
    // Both lists are refilled together because rendering reads them as a matching pair.
    spanList.apply { clear(); addAll(computeSpanList(data, context)) }
    separatorList.apply {
        clear()
        addAll(computeSeparatorList(data, context))
    }
}

/**
 * Creates and stores a mutable list of spanSize
 *
 * @param data & TQGridViewData: The view data
 * @param context & Context: View context required to extract the values
 * */
private fun spanListState(
    data: TQGridViewData,
    context: Context
): MutableList<Int> =
    mutableStateListOf(*computeSpanList(data, context).toTypedArray())

/**
 * Creates and store a mutable list used for storing the separator items
 *
 * @param data & TQGridViewData: The view data
 * @param context & Context: View context required to extract the values
 * */
private fun separatorListState(
    data: TQGridViewData,
    context: Context
): MutableList<Pair<Int, Int?>> =
    mutableStateListOf(*computeSeparatorList(data, context).toTypedArray())

/**
 * Extracts all the separator as a key value. Where key is the index and the
 * value is the unused space used to make the total number of columns up to the right size
 *
 * @param data & TQGridViewData: The view data
 * @param context & Context: View context required to extract the values
 * */
private fun computeSeparatorList(
    data: TQGridViewData,
    context: Context
): List<Pair<Int, Int?>> {
    // Worked case with 12 columns and spans 5, 5, 4. The result is (1, 2) then (2, 8). Items 0 and
    // 1 share a row with 2 columns left over, and item 2 starts a new row with 8 left over.
    val separatorList = mutableListOf<Pair<Int, Int?>>()
    val colSize = DeviceSizeUtils.getValueForDeviceOrDefault(
        data.cols,
        context,
        12
    ).toInt() // number of columns
    // Null gridItems counts as zero items and produces an empty separator list.
    val itemCount = data.gridItems?.size ?: 0 // total number of elements

    data.gridItems?.let { gridItems ->
        var colCount = 0 // holds the current row column count
        gridItems.forEachIndexed { i, item ->
            var span =
                DeviceSizeUtils.getValueForDeviceOrDefault(item.span, context, 1).toInt()// current number of span
            // Clamping means the first item of a row always fits. So the overflow branch is only
            // reached when the current row already holds items, and i - 1 is never negative there.
            if (span > colSize) span = colSize // span size cannot be larger than total colSize
            // An unfinished row only gets its separator when the last item is reached. Earlier
            // partial rows are closed by the overflow branch.
            val isLast = i == itemCount - 1 // verifies if it's the last item
            val curCol = colCount + span // new current count after adding the current span size
            if (curCol < colSize) { // if total current columns is less than colSize
                if (isLast) separatorList.add(Pair(i, colSize - curCol)) // if is the last item then add a separator
                colCount = curCol // update current columns
            } else if (curCol == colSize) { // if current columns size matches total colSize
                separatorList.add(Pair(i, null)) // place separator having no padding
                colCount = 0 // restarts total current columns count
            } else if (curCol > colSize) { // if current columns is higher than total colSize
                separatorList.add(Pair(i - 1, colSize - colCount)) // place separator having unused space for the previous item. Example current column value created by all previous divs is 10 then add a separator with 2 columns unused. Item added to a new line
                // The item opens a new row. If it doesn't fill that row, the row stays open for
                // the following items.
                if (span != colSize) { // in case spanSize is less than column size
                    if (isLast) separatorList.add(Pair(i, (colSize - span))) // place separator having unused space for current item
                    colCount = span // update columns count having current span
                } else { // span is equal to the column size
                    separatorList.add(Pair(i, null)) // place separator having no padding
                    colCount = 0 // restarts total columns count
                }
            }
        }
    }
    return separatorList
}

/**
 * Extracts all the span size for all grid items and creates the spanList
 *
 * @param data & TQGridViewData: The view data
 * @param context & Context: View context required to extract the values
 * */
private fun computeSpanList(
    data: TQGridViewData,
    context: Context,
): List<Int> {
    val spanList = mutableListOf<Int>()
    val clCount = DeviceSizeUtils.getValueForDeviceOrDefault(
        data.cols,
        context,
        12
    ).toInt() // number of columns
    data.gridItems?.forEach { item ->
        var span =
            DeviceSizeUtils.getValueForDeviceOrDefault(item.span, context, 1).toInt()// current number of span
        // This clamp must stay the same as the one in computeSeparatorList. The weights drawn per
        // row rely on both lists using the same spans.
        if (span > clCount) span = clCount // span size cannot be larger than total clCount
        spanList.add(span) // add to list
    }
    return spanList
}

/**
 * Defines a saver for the span list
 * */
@Composable
private fun spanListSaver() = listSaver<MutableList<Int>, Any>(
    save = { if (it.isNotEmpty()) it.toList() else emptyList() },
    restore = {
        it.toMutableStateList() as MutableList<Int>
    }
)

/***
 * Defines a saver for the separator list
 * */
@Composable
private fun separatorListSaver() = listSaver<MutableList<Pair<Int, Int?>>, Any>(
    save = {
        if (it.isNotEmpty()) it.toList() else emptyList()
    },
    restore = {
        it.toMutableStateList() as MutableList<Pair<Int, Int?>>
    }
)
