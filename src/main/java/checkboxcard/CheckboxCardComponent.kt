/*
 * Draws a form checkbox card whose selection toggles on tap and is written back into the form
 * field data. Selection lives in remembered state keyed to the field id and drives the border
 * width and colour. Each tap mirrors the state into data so the form can read the value. The
 * card's child is rendered through renderComponent with the same background and action handler.
 */
package checkboxcard

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.widget.checkboxcard.TQCheckboxCardViewData
import mappers.partialview.renderComponent

/**
 * A card that is a form checkbox: a tap selects or clears it (the field's value is "true" or
 * "false"); a selected card has a strong border. Its child is the card's content.
 */
@Composable
fun RenderCheckboxCard(
    modifier: Modifier = Modifier,
    data: TQCheckboxCardViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null
) {
    // A null background falls back to CANVAS for the border colour. The child still receives the
    // original, possibly null, value.
    val bg = backgrounds ?: ColorBackgrounds.CANVAS
    // Keyed on data.id, so the state is read again from data.isSelected only when the field
    // changes. Under the same id, a tap survives recomposition.
    var selected by remember(data.id) { mutableStateOf(data.isSelected) }
    Box(
        modifier = modifier
            .border(
                width = if (selected) 2.dp else 1.dp,
                color = (if (selected) ColorDictionary.BORDER_STRONG else ColorDictionary.BORDER_SUBTLE).getColor(bg),
                shape = RoundedCornerShape(8.dp)
            )
            .clickable {
                // For example, tapping an unselected card sets selected to true, then isSelected
                // to true, value to "true" and didUserInteract to true. Tapping it again writes
                // false and "false".
                selected = !selected
                data.isSelected = selected
                data.value = selected.toString()
                data.didUserInteract = true
            }
            .padding(12.dp)
    ) {
        // Without a child, only the bordered, clickable box is drawn.
        data.child?.let { renderComponent(it, backgrounds = backgrounds, onAction = onAction) }
    }
}
