/*
 * Draws a group's radio buttons in a column and keeps the chosen one as a remembered index. On
 * each pass, that index is written into every child's isSelected before the child is drawn. A
 * button's action reports to onSelected and then moves the index, which draws the column again.
 * Returns Unit when buttons were drawn and null when the list is missing or empty.
 */
package com.sollatra.torq_android_shared.widget.radiobutton

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.orDefault

@Composable
fun TQRadioButtonGroupComponent(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    model: TQRadioButtonGroupViewData,
    onSelected: ((TQActionViewData) -> Unit)? = null,
): Unit? = model.childrenList?.let {
    if (it.isNotEmpty()) {
        Column(modifier = modifier) {
            // The first child flagged isSelected, else null; with children 0 and 2 both flagged,
            // it is 0.
            val initialIndex: Int? = it.firstOrNull(TQRadioButtonViewData::isSelected)?.let(it::indexOf).orDefault(null)
            // Remembered without keys, so later changes to the models' flags don't reset it; only
            // a button action does.
            val selectedIndex = remember { mutableStateOf(initialIndex) }
            
            it.forEachIndexed { i, data ->
                data.isSelected = selectedIndex.getSelectedIndex() == i
                // The same model instance would let the button skip recomposition and keep its own
                // selection; keyed on the flag, it starts again from the new isSelected.
                key(data.isSelected) {
                    TQRadioButtonComponent(
                        model = data,
                        backgrounds = backgrounds,
                        onAction = { action -> selectedIndex.handleSelection(onSelected, i, action) },
                    )
                }
            }
        }
    } else {
        null
    }
}

private fun MutableState<Int?>.getSelectedIndex(): Int? = value
private fun MutableState<Int?>.setSelectedIndex(index: Int?) { value = index }
private fun MutableState<Int?>.handleSelection(
    onSelected: ((TQActionViewData) -> Unit)?,
    index: Int,
    value: TQActionViewData
) {
    // The callback sees the action before the index changes. Tapping child 2 while 1 is chosen
    // calls onSelected and then sets 2, and on the next pass both children's keys flip.
    onSelected?.invoke(value)
    setSelectedIndex(index)
}
