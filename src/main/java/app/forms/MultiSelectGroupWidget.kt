/*
 * Draws a form field of choice options whose look depends on the model's selection limit: a limit
 * of 1 gives radio buttons, 0 gives disabled unchecked checkboxes, and any other value gives
 * checkboxes with a rolling cap. Choices are written back into the model's value, either the
 * single chosen option value or the checked option values joined with semicolons in the order they
 * were picked. FormUpdateEffect gets the field id, the validations and the current value, and
 * whatever its callback returns is stored in a shared error state shown under the options. Small
 * private helpers wrap state reads, state writes and the list saver.
 */
package app.forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.widget.checkbox.TQCheckbox
import com.sollatra.torq_android_shared.widget.form.FormUpdateEffect
import com.sollatra.torq_android_shared.widget.multiselectgroup.TQMultiSelectGroupOptionViewData
import com.sollatra.torq_android_shared.widget.multiselectgroup.TQMultiSelectGroupViewData
import com.sollatra.torq_android_shared.widget.radiobutton.TQRadioButton
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import app.inputerror.TQInputErrorComponent

@Composable
fun TQMultiSelectGroupComponent(
    modifier :Modifier = Modifier,
    model: TQMultiSelectGroupViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
): Unit? {
    // Null options, or an empty list just below, return null and draw nothing, while a drawn group
    // returns Unit, so callers can tell the two apart.
    val options = model.optionsList ?: return null

    // The double negation reduces to isNullOrEmpty, so this exits exactly when the list has no
    // items.
    if (!options.isNullOrEmpty().not()) {
        return null
    }

    // Error text shared by both validating branches; it starts null, so no error line shows until
    // a FormUpdateEffect callback writes one.
    val stateError = remember { createTextState() }
    val shape = RoundedCornerShape(2.dp)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val validationList : List<TQValidationViewData> = model.validations.orEmpty()
        val formId = model.fieldId.orEmpty()

        // 1 shows radio buttons, 0 shows disabled checkboxes, anything else multiple checkboxes
        when (model.maxSelections) {
            1 -> {
                // Chosen option value, saved across recreation; it starts null, so an option whose
                // value is null also reads as selected until something is picked.
                val stateValue = rememberSaveable { createTextState() }

                // Validates the chosen value, with a null choice passed as an empty string; the
                // effect is keyed on applyValidationId.
                FormUpdateEffect(
                    key = model.applyValidationId,
                    validations = validationList,
                    field = formId,
                    value = readTextValue(stateValue).orEmpty()
                ) { value ->
                    setLabelState(stateError, value)
                }

                options.forEach { item ->
                    val onClick = {
                        selectOption(model, item, stateValue)
                    }

                    // The row and the radio button share one handler, so tapping the label selects
                    // the option just as tapping the button does.
                    Row(
                        modifier = Modifier
                            .rippleClickable(shape = shape, onClick = onClick),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically

                    ) {
                        // Selection is decided by value equality, so options that share a value
                        // show as selected together.
                        TQRadioButton(
                            selected = readTextValue(stateValue) == item.value,
                            backgrounds = backgrounds,
                            onClick = onClick
                        )

                        PrintLabel(backgrounds, item.label)
                    }
                }
            }

            0 -> {
                options.forEach { item ->
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Always unchecked and disabled; its change handler does nothing, and this
                        // branch never writes the error state.
                        TQCheckbox(
                            backgrounds = backgrounds,
                            checked = false,
                            state = ComponentState.DISABLED,
                            onValueChange = { checked ->
                                onDisabledToggle(checked)
                            }
                        )

                        PrintLabel(backgrounds, item.label)
                    }
                }
            }

            else -> {
                // Indexes of checked options in the order they were checked; the saver stores a
                // plain copy and restores it as a snapshot list, so later edits still trigger
                // recomposition.
                val selectedIndexes = rememberSaveable(
                    saver = listSaver<MutableList<Int>, Int>(
                        save = { list -> saveListState(list) },
                        restore = { saved -> restoreListState(saved) }
                    )
                ) {
                    emptyListState()
                }

                // Unlike the radio branch, this validates model.value, which toggleOption rewrites
                // on every change.
                FormUpdateEffect(
                    key = model.applyValidationId,
                    validations = validationList,
                    field = formId,
                    value = model.value
                ) { value ->
                    setLabelState(stateError, value)
                }

                options.forEachIndexed { index, item ->
                    val onCheckedChange: (Boolean) -> Unit = { checked ->
                        toggleOption(
                            list = selectedIndexes,
                            index = index,
                            model = model,
                            target = model,
                            checked = checked
                        )
                    }

                    // Tapping the row flips the option: emitToggleState passes true when the index
                    // is not yet selected and false when it is.
                    Row(
                        modifier = Modifier
                            .rippleClickable(
                                shape = shape,
                                onClick = { emitToggleState(onCheckedChange, selectedIndexes, index) }
                            ),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TQCheckbox(
                            backgrounds = backgrounds,
                            checked = selectedIndexes.contains(index),
                            onValueChange = onCheckedChange
                        )

                        PrintLabel(backgrounds, item.label)
                    }
                }
            }
        }

        // Filled only by the validation callbacks above; a null or empty value hides the error
        // component.
        val errorText = readStateValue(stateError)

        if (!errorText.isNullOrEmpty()) {
            TQInputErrorComponent(
                errorText = errorText,
                backgrounds = backgrounds
            )
        }
    }

    return Unit
}

@Composable
private fun RowScope.PrintLabel(
    backgrounds: ColorBackgrounds,
    label: String?
) {
    if (!label.isNullOrEmpty()) {
        // The label doubles as the test tag, and weight(1f) lets the text take the row's remaining
        // width, which is why this needs RowScope.
        Text(
            modifier = Modifier.weight(1f).testTag(label),
            text = label,
            style = ThemeHolder.defaults.getTypographyStyle(backgrounds)
        )
    }
}
/**
 * Thin wrappers over a MutableState<String?>; the two read helpers behave identically, as do the
 * two write helpers.
 */
private fun createTextState(): MutableState<String?> = mutableStateOf(null)
private fun readStateValue(state: MutableState<String?>) = state.value
private fun readTextValue(state: MutableState<String?>) = state.value
private fun writeStateValue(state: MutableState<String?>, value: String?) { state.value = value }
private fun setLabelState(state: MutableState<String?>, value: String?) { writeStateValue(state, value) }
private fun writeTextState(state: MutableState<String?>, value: String?) { state.value = value }

/**
 * Updates the selection list in place, then rebuilds the model value from it.
 */
private fun toggleOption(
    list: MutableList<Int>,
    index: Int,
    model: TQMultiSelectGroupViewData,
    target: TQMultiSelectGroupViewData,
    checked: Boolean
) {
    if (checked.not()) {
        // remove takes the element here, so the index value itself is dropped wherever it sits in
        // the list.
        list.remove(index)
    } else {
        // A limit that never equals the list size, such as a negative one, lets the list grow
        // without eviction.
        val maxSelections = model.maxSelections

        // drop the oldest selection once the limit is reached
        if (maxSelections == list.size) {
            list.removeAt(0)
        }

        list.add(index)
    }

    // Values follow pick order, not option order: with option values a, b and c, a limit of 2 and
    // the list [0, 2], checking 1 evicts 0, giving [2, 1] and the value c;b.
    val joinedValue = list.joinToString(";") { listIndex ->
        optionValueAt(model, listIndex)
    }

    target.value = joinedValue
}

/**
 * Throws IllegalStateException if optionsList is null and an index error if the index is out of
 * range; a null option value becomes an empty segment.
 */
private fun optionValueAt(
    data: TQMultiSelectGroupViewData,
    index: Int
) = checkNotNull(data.optionsList)[index].value.orEmpty()

private fun emitToggleState(
    onToggle: (Boolean) -> Unit,
    list: List<Int>, index: Int
) = onToggle(list.contains(index).not())

private fun selectOption(
    model: TQMultiSelectGroupViewData,
    option: TQMultiSelectGroupOptionViewData,
    state: MutableState<String?>
) {
    // Writes both the model and the saved state, so the radio display and the validated value stay
    // in step.
    model.value = option.value
    writeTextState(state, option.value)
}

private fun onDisabledToggle(checked: Boolean) {}
/**
 * Copies to a plain list for saving; restore turns it back into a snapshot state list.
 */
private fun saveListState(list: List<Int>): List<Int> = list.toList()
private fun restoreListState(list: List<Int>): MutableList<Int> = list.toMutableStateList()
private fun emptyListState(): MutableList<Int> = mutableStateListOf()
