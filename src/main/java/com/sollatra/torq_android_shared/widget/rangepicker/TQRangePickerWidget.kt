/*
 * Shows a two-value range picker that reports the chosen minimum and maximum as one joined string
 * through an action callback. When the model has tabs, the first tab shows two scrolling wheels
 * that pick from fixed options, and every other tab shows two text fields for free input. Both
 * views read and write one pair of minimum and maximum values held by the top widget and copied
 * into the model, so a value survives a tab switch. Each change, and each first composition of a
 * tab, calls dispatchRangeAction, which writes the joined string into the model's action before
 * passing the action to onClick.
 */
package com.sollatra.torq_android_shared.widget.rangepicker

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.sollatra.torq_android_shared.widget.getStringColor as resolveColor
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import au.com.sollatra.basemodule.extensions.empty
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.pxToDp
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.tabs.tabs.TQTabsComponent
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldComponent
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewData
import kotlinx.coroutines.flow.collectLatest

/**
 * Picks between the tabbed layout and a single wheel picker. Only the tabbed layout keeps shared
 * state; without tabs the wheel picker starts from the model's own selected values.
 */
@Composable
fun TQRangePickerWidget(
    modifier: Modifier = Modifier,
    model: TQRangePickerViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQActionViewData) -> Unit)? = null
) {
    // Values chosen on one tab must still be there on the other tab, so they are held here above
    // the tab content.
    if (model.tabs.isNotEmpty()) {
        var globalSelectedMinValueState by remember { mutableStateOf(model.selectedMinValue) }
        var globalSelectedMaxValueState by remember { mutableStateOf(model.selectedMaxValue) }

        // A plain remember keeps its old values when a new model with another id arrives, so this
        // effect reloads both values from the new model.
        LaunchedEffect(model.id) {
            globalSelectedMinValueState = model.selectedMinValue
            globalSelectedMaxValueState = model.selectedMaxValue
        }

        TQTabsComponent(
            tabs = model.tabs,
            pagerListener = { index, nModifier ->
                if (index == 0) {
                    // Tab index 0 shows the wheels. Any other index shows the text fields.
                    TQRangePicker(
                        modifier = nModifier,
                        model = model,
                        backgrounds = backgrounds,
                        onClick = onClick,
                        minValue = globalSelectedMinValueState,
                        maxValue = globalSelectedMaxValueState,
                        updateGlobalMinValue = { value ->
                            if (value != null) {
                                // A null from the wheels means the current value is not one of the
                                // options. It is ignored, so a value typed on the text-field tab
                                // stays in the shared state and the model.
                                globalSelectedMinValueState = value
                                model.selectedMinValue = value
                            }
                        },
                        updateGlobalMaxValue = { value ->
                            if (value != null) {
                                globalSelectedMaxValueState = value
                                model.selectedMaxValue = value
                            }
                        }
                    )
                } else {
                    TQCustomPicker(
                        modifier = nModifier,
                        model = model,
                        backgrounds = backgrounds,
                        onClick = onClick,
                        minValue = globalSelectedMinValueState,
                        maxValue = globalSelectedMaxValueState,
                        updateGlobalMinValue = { value ->
                            if (value != null) {
                                // A null value leaves the shared state as it was. The next line
                                // then writes the shared value back to the model, so the model
                                // never ends up behind the shared state.
                                globalSelectedMinValueState = value
                            }
                            globalSelectedMinValueState?.let { model.selectedMinValue = it }
                        },
                        updateGlobalMaxValue = { value ->
                            if (value != null) {
                                globalSelectedMaxValueState = value
                            }
                            globalSelectedMaxValueState?.let { model.selectedMaxValue = it }
                        }
                    )
                }
            },
            sizeType = SizeType.FULL,
            selectedIndex = model.initialTab,
            backgrounds = backgrounds
        )
    } else {
        // Without tabs there is no shared state or update callback, so the wheels start from
        // model.selectedMinValue and model.selectedMaxValue.
        TQRangePicker(
            modifier = modifier,
            model = model,
            backgrounds = backgrounds,
            onClick = onClick
        )
    }
}

/**
 * Text-field form of the range: one field for the minimum and one for the maximum. Values are
 * taken as typed and are not checked against the options.
 */
@Composable
private fun TQCustomPicker(
    modifier: Modifier = Modifier,
    model: TQRangePickerViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQActionViewData) -> Unit)? = null,
    minValue: String? = null,
    maxValue: String? = null,
    updateGlobalMinValue: ((String?) -> Unit)? = null,
    updateGlobalMaxValue: ((String?) -> Unit)? = null
) {
    val tokens = RangePickerTokens()
    // Starts from the shared values, so text typed before a tab switch is kept.
    var selectedMinValueState by remember { mutableStateOf(minValue) }
    var selectedMaxValueState by remember { mutableStateOf(maxValue) }

    // Runs once when this view enters composition. It pushes the starting values up and sends the
    // action, so onClick has the current range as soon as the tab shows.
    LaunchedEffect(Unit) {
        updateGlobalMinValue?.invoke(selectedMinValueState)
        updateGlobalMaxValue?.invoke(selectedMaxValueState)
        dispatchRangeAction(onClick, model, selectedMinValueState, selectedMaxValueState)
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(tokens.spacing.spacing.dp)
    ) {
        // The field model is remembered by model.id, so recomposition does not rebuild it and
        // reset the text. Its first value comes from model.selectedMinValue, which the
        // shared-state callbacks keep current.
        TQTextFieldComponent(
            backgrounds = backgrounds,
            model = remember(model.id) { TQTextFieldViewData(label = model.minLabel, value = model.selectedMinValue, variant = ComponentState.ENABLED, maxRows = 1, inputType = model.inputType, action = TQActionViewData(data = TQDataActionViewData())) },
            onAction = { action -> val value = action.data?.newValue
                selectedMinValueState = value
                updateGlobalMinValue?.invoke(value)
                dispatchRangeAction(onClick, model, selectedMinValueState, selectedMaxValueState)
            }
        )

        TQTextFieldComponent(
            backgrounds = backgrounds,
            model = remember(model.id) { TQTextFieldViewData(label = model.maxLabel, value = model.selectedMaxValue, variant = ComponentState.ENABLED, maxRows = 1, inputType = model.inputType, action = TQActionViewData(data = TQDataActionViewData())) },
            onAction = { action -> val value = action.data?.newValue
                selectedMaxValueState = value
                updateGlobalMaxValue?.invoke(value)
                dispatchRangeAction(onClick, model, selectedMinValueState, selectedMaxValueState)
            }
        )
    }
}

/**
 * Wheel form of the range: two side-by-side wheels over model.options. A selected value exists
 * only if it matches an option's value.
 */
@Composable
private fun TQRangePicker(
    modifier: Modifier = Modifier,
    model: TQRangePickerViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQActionViewData) -> Unit)? = null,
    minValue: String? = null,
    maxValue: String? = null,
    updateGlobalMinValue: ((String?) -> Unit)? = null,
    updateGlobalMaxValue: ((String?) -> Unit)? = null
) {
    val tokens = RangePickerTokens()

    // A shared value that is not an option maps to null here. For example, text typed as "7" when
    // the options are only "5" and "10" gives a null minimum.
    var selectedMinValueState by remember {
        mutableStateOf(findOptionByValue(model.options, minValue ?: model.selectedMinValue)?.value)
    }

    var selectedMaxValueState by remember {
        mutableStateOf(findOptionByValue(model.options, maxValue ?: model.selectedMaxValue)?.value)
    }

    val focusManager = LocalFocusManager.current

    // Runs once on entry. It reports the starting range and clears focus, which drops any focus
    // left behind by a text field on another tab.
    LaunchedEffect(Unit) {
        updateGlobalMinValue?.invoke(selectedMinValueState)
        updateGlobalMaxValue?.invoke(selectedMaxValueState)
        dispatchRangeAction(onClick, model, selectedMinValueState, selectedMaxValueState)
        focusManager.clearFocus()
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(tokens.spacing.toPaddingValues()),
        horizontalArrangement = Arrangement.spacedBy(
            tokens.spacing.spacing.dp,
            Alignment.CenterHorizontally
        )
    ) {
        // Both wheels get weight 1f, so each takes half the row's width.
        ListPickerComponent(
            modifier = Modifier.weight(1f),
            model = model,
            backgrounds = backgrounds,
            isMin = true,
            tokens = tokens,
            onValueChange = { option ->
                selectedMinValueState = option?.value
                updateGlobalMinValue?.invoke(option?.value)
                dispatchRangeAction(onClick, model, selectedMinValueState, selectedMaxValueState)
            }
        )

        ListPickerComponent(
            modifier = Modifier.weight(1f),
            model = model,
            backgrounds = backgrounds,
            isMin = false,
            tokens = tokens,
            onValueChange = { option ->
                selectedMaxValueState = option?.value
                updateGlobalMaxValue?.invoke(option?.value)
                dispatchRangeAction(onClick, model, selectedMinValueState, selectedMaxValueState)
            }
        )
    }
}

/**
 * One wheel with its optional title. isMin chooses which label, selected value and wrap flag of
 * the model it uses.
 */
@Composable
private fun ListPickerComponent(
    modifier: Modifier = Modifier,
    model: TQRangePickerViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    isMin: Boolean,
    tokens: RangePickerTokens,
    onValueChange: (TQRangePickerOptionViewData?) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(tokens.spacing.spacing.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val title = if (isMin) model.minLabel else model.maxLabel
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                modifier = Modifier.wrapContentHeight(),
                style = tokens.titleTextStyle.getTypographyStyle(
                    resolveColor(tokens.contentColor, backgrounds)
                )
            )
        }

        // The starting option is read from the model and not from the caller's state. The model is
        // kept in step by the callbacks above, and a value that is not an option makes the wheel
        // start at the first option.
        ListPicker(
            key = model.id,
            value = findOptionByValue(
                model.options,
                if (isMin) model.selectedMinValue else model.selectedMaxValue
            ),
            list = model.options.toStableList(),
            isInfinite = if (isMin) model.wrapFirstSelectorWheel else model.wrapSecondSelectorWheel,
            labelMapper = { it?.label ?: "" },
            onValueChange = onValueChange,
            textStyle = tokens.bodyTextStyle.getTypographyStyle(
                resolveColor(tokens.foregroundColor, backgrounds)
            )
        )
    }
}

/**
 * Generic scrolling wheel. It shows 2 * paddingCount + 1 rows, and the middle row is the selected
 * one. Scrolling reports the item in that middle row through onValueChange.
 */
@Composable
private fun <E> ListPicker(
    key: String?,
    modifier: Modifier = Modifier,
    value: E,
    list: StableList<E>,
    isInfinite: Boolean = false,
    labelMapper: (E) -> String = { it.toString() },
    onValueChange: (E) -> Unit,
    sideItemsCount: Int = 1,
    textStyle: TextStyle = LocalTextStyle.current,
    verticalPadding: Dp = 16.dp,
    dividerColor: Color = MaterialTheme.colorScheme.outlineVariant,
    dividerThickness: Dp = 1.dp
) {
    val listSize = list.items.size
    // The padding is capped at half the list size, so the padding rows never outnumber the real
    // items. With one item it is 0 and only one row shows.
    val paddingCount = sideItemsCount.coerceIn(0..listSize / 2)
    val initialIndex = remember(list, value, key) {
        // A value that is not in the list, or a null value, gives index 0.
        list.items.indexOf(value).takeIf { it != -1 }.orDefault(0)
    }
    val paddingItems = paddingCount * 2
    val visibleItems = paddingItems + 1
    var startListener by remember { mutableStateOf(false) }

    // Number of times the list is repeated to emulate endless scrolling
    val repeatCount = if (isInfinite) {
        // The list is repeated as many times as fits in an Int after the padding rows. For 10
        // items and 2 padding rows this is 214748364 copies, which is 2147483642 items in all.
        remember(paddingCount, listSize) { (Int.MAX_VALUE - paddingItems) / listSize }
    } else {
        1
    }

    // Item index bounds: leading padding, repeated list, trailing padding
    val sectionBounds = remember(paddingCount, repeatCount, listSize) {
        // The four bounds mark where the leading padding ends, where the repeated list ends and
        // where the trailing padding ends. The last bound is also the total item count.
        val middleEnd = repeatCount * listSize + paddingCount
        listOf(0, paddingCount, middleEnd, middleEnd + paddingCount)
    }

    val initialFirstVisibleItemIndex = remember(initialIndex, listSize, repeatCount) {
        // The start scrolls to a copy in the middle of the repeats, so the wheel can move a long
        // way in both directions. Adding whole multiples of listSize keeps the centre row on
        // initialIndex. When the list is not infinite, 1 / 2 is 0 and the index stays
        // initialIndex.
        initialIndex + repeatCount / 2 * listSize
    }

    val lazyListState = rememberLazyListState()

    LaunchedEffect(key) {
        // The wheel scrolls to its start only when key changes. Later changes to value with the
        // same key do not move it.
        lazyListState.scrollToItem(initialFirstVisibleItemIndex)
    }

    val currentList by rememberUpdatedState(list)
    val currentOnValueChange by rememberUpdatedState(onValueChange)
    LaunchedEffect(Unit) {
        // The first emitted index is skipped so that the starting position is not reported as a
        // user change. The top row's index i puts item i + paddingCount in the centre, which shows
        // list[i % size], so the same modulo picks the centred item.
        snapshotFlow { lazyListState.firstVisibleItemIndex }.collectLatest { index ->
            if (startListener) {
                // rememberUpdatedState lets this collector, started only once, still use the
                // newest list and callback.
                currentOnValueChange(currentList.items[index % currentList.items.size])
            } else {
                startListener = true
            }
        }
    }

    val itemHeight = with(LocalDensity.current) {
        val textMeasurer = rememberTextMeasurer()
        remember(textStyle, textMeasurer, verticalPadding, this) {
            // Measuring an empty string gives one line's height in this style. For a 20dp line and
            // 16dp padding each row is 52dp, and with paddingCount 1 the wheel is 156dp tall.
            pxToDp(textMeasurer.measure(String.empty(), textStyle).size.height) + 2 * verticalPadding
        }
    }

    Box(modifier = modifier) {
        // Snap fling makes the list stop on a row edge, so firstVisibleItemIndex always lines up
        // with a whole row in the centre. The gradient fades the top and bottom rows and keeps the
        // centre fully visible.
        LazyColumn(
            state = lazyListState,
            flingBehavior = rememberSnapFlingBehavior(lazyListState),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .height(visibleItems * itemHeight)
                .drawBrushOverlay(
                    remember {
                        Brush.verticalGradient(
                            0f to Color.Transparent,
                            0.5f to Color.Black,
                            1f to Color.Transparent
                        )
                    }
                )
        ) {
            // The index itself is the key. It is unique and does not change for a position, even
            // across trillions of repeated labels.
            items(count = sectionBounds.last(), key = { it }) { index ->
                when (index) {
                    in sectionBounds[0] until sectionBounds[1] -> {
                        Text(
                            text = if (isInfinite) {
                                // In the leading padding of an infinite wheel, the labels wrap
                                // back from the end. With 5 items and index 0 this shows list[4].
                                labelMapper(list.items[(index - paddingCount + listSize) % listSize])
                            } else {
                                // On a finite wheel the padding rows are blank, so the first and
                                // last items can still scroll into the centre row.
                                String.empty()
                            },
                            modifier = Modifier.padding(vertical = verticalPadding),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = textStyle
                        )
                    }

                    in sectionBounds[1] until sectionBounds[2] -> {
                        Text(
                            text = labelMapper(list.items[(index - paddingCount) % listSize]),
                            modifier = Modifier.padding(vertical = verticalPadding),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = textStyle
                        )
                    }

                    in sectionBounds[2] until sectionBounds[3] -> {
                        Text(
                            text = if (isInfinite) {
                                // The trailing padding carries on the cycle. Its first row, at
                                // repeatCount * listSize + paddingCount, shows list[0].
                                labelMapper(list.items[(index - paddingCount) % listSize])
                            } else {
                                String.empty()
                            },
                            modifier = Modifier.padding(vertical = verticalPadding),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = textStyle
                        )
                    }
                }
            }
        }

        val halfThickness = dividerThickness / 2
        // The two dividers mark the top and bottom edges of the centre row. Each is moved up by
        // half its thickness so it sits centred on the edge. With 52dp rows and 1dp lines they sit
        // at 51.5dp and 103.5dp.
        Divider(
            modifier = Modifier.offset(y = itemHeight * paddingCount - halfThickness),
            thickness = dividerThickness,
            color = dividerColor
        )
        Divider(
            modifier = Modifier.offset(y = (paddingCount + 1) * itemHeight - halfThickness),
            thickness = dividerThickness,
            color = dividerColor
        )
    }
}

/**
 * Masks the content with the alpha of [brush], e.g. to fade a list out at its edges.
 */
private fun Modifier.drawBrushOverlay(brush: Brush): Modifier =
    this
        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
            // The offscreen layer makes DstIn blend only with this layer's own content, not with
            // what lies behind it. DstIn keeps content in proportion to the brush alpha, so
            // transparent parts of the brush hide the content.
            drawContent()
            drawRect(brush = brush, blendMode = BlendMode.DstIn)
        }

/**
 * Returns the first option whose value equals value. A null value matches only an option whose
 * value is null.
 */
private fun findOptionByValue(
    options: List<TQRangePickerOptionViewData>,
    value: String?
): TQRangePickerOptionViewData? = options.firstOrNull { it.value == value }

/**
 * Sends nothing when the model has no action, and onClick is not called in that case.
 */
private fun dispatchRangeAction(
    onClick: ((TQActionViewData) -> Unit)?,
    model: TQRangePickerViewData,
    minValue: String?,
    maxValue: String?
) {
    // The model's action object itself is changed and passed on, so every dispatch overwrites the
    // last newValue. With "10" and a null maximum and no separator, newValue becomes "10,".
    val actionData = model.action
    if (actionData != null) {
        actionData.data?.let { data ->
            data.newValue = (minValue ?: "") + model.valueSeparator.orDefault(",") + (maxValue ?: "")
        }
        onClick?.invoke(actionData)
    }
}
