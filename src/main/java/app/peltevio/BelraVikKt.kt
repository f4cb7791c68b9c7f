/*
 * Renders a grid of selectable cards from TQBelraVikViewData, with the options split into rows by
 * a column count that depends on the device. The current selection lives in remembered Compose
 * state. Each card click passes through toggleSelection, and the result is written back into that
 * state and into the data object's selectedValues, value and didUserInteract. If the data carries
 * an action, it is then filled in and handed to onCardClick. A null maxSelections or a value of 1
 * gives radio buttons. Any other value gives checkboxes, and a reached cap disables the unselected
 * cards.
 */
package app.peltevio

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.checkbox.TQCheckbox
import com.sollatra.torq_android_shared.widget.radiobutton.TQRadioButton
import com.sollatra.torq_android_shared.widget.belravik.TQBelraVikViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget
import mappers.partialview.renderComponent
import widget.getStringColor

@Composable
fun BelraVikComponent2(
    modifier: Modifier = Modifier,
    data: TQBelraVikViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onCardClick: ((TQActionViewData) -> Unit)? = null
) {
    val style = BelraVikStyle()
    // The state starts from data.selectedValues with nulls dropped. It is rebuilt only when
    // data.id changes, so a new data object with the same id keeps the local selection.
    val selected = remember(data.id) { mutableStateOf(data.selectedValues.filterNotNull()) }
    var selectedList by selected

    // A maxSelections of 0 gives multi-select with the cap already reached, so toggleSelection can
    // never add a value.
    val isSingleSelect = (data.maxSelections == 1) || (data.maxSelections == null)
    val itemSpacing = style.itemSpacing()
    val cornerRadius = style.cornerRadius(data.size)
    val ctx = LocalContext.current
    // chunked rejects sizes below 1, so the column count is floored at 1; for example, 5 options
    // in 2 columns give rows of 2, 2 and 1.
    val columns = DeviceSizeUtils.getValueForDeviceOrDefault(data.columns, ctx, 1).coerceAtLeast(1)
    val options = data.options
    // With no options only the label and helper text are shown.
    val rows = if (options != null) {
        options.chunked(columns)
    } else {
        emptyList()
    }

    // A null item value is toggled as the empty string.
    fun onCardClicked(item: SelectCardItem, maxSelections: Int?) {
        val newSelected = toggleSelection(selectedList, item.value ?: "", isSingleSelect, maxSelections)
        // The state is assigned first so the grid recomposes, then the data object is updated so
        // its holder reads the same selection, joined with commas, e.g. ["a","b"] becomes "a,b".
        selectedList = newSelected
        data.selectedValues = newSelected.toMutableList()
        data.value = newSelected.joinToString(",")
        data.didUserInteract = true

        // The action's data is overwritten with the joined value and the field id, empty when
        // fieldId is null. This happens even when onCardClick is null, in which case nothing is
        // invoked.
        val action = data.action
        action?.let {
            action.data?.newValue = data.value
            action.data?.id = data.fieldId ?: ""
            onCardClick?.invoke(action)
        }
    }

    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(itemSpacing.dp)) {
        // Null or empty labels and helper texts are skipped rather than drawn as blank text.
        data.label?.takeIf(String::isNotEmpty)?.let { label ->
            TextWidget(text = label, typographyToken = style.labelStyle(), backgrounds = backgrounds)
        }

        data.helperText?.takeIf(String::isNotEmpty)?.let { helper ->
            TextWidget(text = helper, typographyToken = style.captionStyle(), backgrounds = backgrounds)
        }

        rows.forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(itemSpacing.dp)
            ) {
                rowItems.forEach { item ->
                    key(item.value) {
                        val isItemSelected = selectedList.contains(item.value)
                        val maxSelections = data.maxSelections
                        // In multi-select mode, unselected cards are disabled once the cap is reached
                        val isDisabled = !isSingleSelect && !isItemSelected && maxSelections != null &&
                            selectedList.size >= maxSelections
                        val borderColor = style.borderToken(isItemSelected)
                        val borderSize = style.indicatorSize(isItemSelected)
                        val horizontalPadding = style.horizontalPadding(data.size)
                        val verticalPadding = style.verticalPadding(data.size)
                        val shape = RoundedCornerShape(cornerRadius.dp)
                        // The card, the radio button and the checkbox all share this one handler,
                        // so every path goes through the same toggle.
                        val clickAction = { onCardClicked(item, maxSelections) }
                        val componentState = if (isDisabled) ComponentState.DISABLED else ComponentState.ENABLED

                        // clip comes before the border and the click handler so both follow the
                        // rounded shape. Padding comes after the click handler so the padded area
                        // is clickable too. A disabled card is dimmed and gets no click handler.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .clip(shape)
                                .border(borderSize.dp, borderColor.getStringColor(backgrounds), shape)
                                .let { cardModifier ->
                                    if (isDisabled) {
                                        cardModifier.alpha(0.4f)
                                    } else {
                                        cardModifier.rippleClickable(shape = shape, onClick = { clickAction() })
                                    }
                                }
                                .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(itemSpacing.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // isDisabled is never true in single-select mode, so the radio
                                // button needs no disabled state.
                                if (isSingleSelect) {
                                    TQRadioButton(
                                        selected = isItemSelected,
                                        backgrounds = backgrounds,
                                        onClick = clickAction
                                    )
                                } else {
                                    TQCheckbox(
                                        backgrounds = backgrounds,
                                        checked = isItemSelected,
                                        onValueChange = { checked ->
                                            if (!isDisabled) {
                                                clickAction()
                                            }
                                        },
                                        state = componentState,
                                        translate = SizeTranslate.SMALL
                                    )
                                }

                                // A child component takes precedence over the label. With neither,
                                // the empty box still takes up the remaining width.
                                Box(modifier = Modifier.weight(1f)) {
                                    val child = item.child
                                    if (child != null) {
                                        child.renderComponent(
                                            backgrounds = backgrounds,
                                            onAction = onCardClick
                                        )
                                    } else if (!item.label.isNullOrEmpty()) {
                                        TextWidget(text = item.label, backgrounds = backgrounds)
                                    }
                                }
                            }
                        }
                    }
                }

                // Weighted spacers fill a short last row so its cards keep the same width as in
                // full rows; for example, with 3 columns and 1 item, 2 spacers are added.
                repeat(columns - rowItems.size) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/** Returns the selection that results from clicking [clickedValue], honouring single-select mode and the selection cap. */
fun toggleSelection(currentSelected: List<String>, clickedValue: String, isSingleSelect: Boolean, maxSelections: Int?): List<String> {
    // In single-select mode, clicking the selected value clears the selection and clicking any
    // other value replaces it; for example, ["a"] with "b" gives ["b"], and with "a" gives [].
    return if (isSingleSelect) {
        if (currentSelected.contains(clickedValue)) emptyList() else listOf(clickedValue)
    } else {
        if (currentSelected.contains(clickedValue)) {
            // minus drops only the first matching entry.
            currentSelected.minus(clickedValue)
        } else {
            // At the cap the list is returned unchanged; for example, with a cap of 2, ["a","b"]
            // with "c" stays ["a","b"].
            if (maxSelections != null && currentSelected.size >= maxSelections) {
                currentSelected
            } else {
                currentSelected.plus(clickedValue)
            }
        }
    }
}
