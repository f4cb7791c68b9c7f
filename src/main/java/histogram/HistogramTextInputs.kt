/*
 * Renders the histogram's end labels and, beneath them, a pair of numeric entry fields for the
 * minimum and maximum of the range. HistogramTextInputs reads the bins and the slider model, then
 * gives each field the caller's current text and a commit callback. HistogramTextField keeps its
 * own editable copy of that text and reports it only when focus leaves the field. After reporting,
 * it shows the caller's value again. A new textMinValue or textMaxValue re-keys the field's state.
 */
package histogram

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.PlusSuffixTransformation
import com.sollatra.torq_android_shared.utils.ThousandsSeparatorTransformation
import com.sollatra.torq_android_shared.utils.dictionary.getColorByToken
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle as toTextStyle
import com.sollatra.torq_android_shared.widget.histogram.TQHistogramRangeSliderViewData
import com.sollatra.torq_android_shared.widget.textfield.TQInputType
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewData
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.text.input.KeyboardType
import com.sollatra.torq_android_shared.widget.textfield.TextFieldStyle

@Composable
private fun HistogramTextField(
    modifier: Modifier = Modifier,
    postBack: String? = null,
    applyValidationId: String? = null,
    initialText: String = "",
    formattedText: String? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onValueChange: ((String) -> Unit)? = null,
) {
    // Keyed on initialText, so a new value from the caller discards the local edit, while an
    // unchanged key keeps edits across recompositions.
    var text by remember(initialText) { mutableStateOf(initialText) }
    // Set only after focus is gained, so unfocused reports that come before any focus, such as the
    // first one on attach, never commit.
    var wasFocused by remember { mutableStateOf(false) }
    var isFocused by remember { mutableStateOf(false) }
    // The formatted form is only shown while unfocused and the text still equals it
    val transformation =
        if (formattedText != null && !isFocused && text == formattedText) {
            // Example: the last bin has value "500" and no upper bound, and the text is "500"
            // while unfocused, so the plus-suffix form is used; once focused or edited to "450",
            // the thousands-separator form applies.
            PlusSuffixTransformation
        } else {
            ThousandsSeparatorTransformation
        }

    Box(
        modifier = modifier.onFocusChanged { focusState ->
            isFocused = focusState.hasFocus
            if (focusState.hasFocus) {
                wasFocused = true
            }
            else if (wasFocused)
            {
                // Cleared before committing, so a repeated unfocused report commits once; the
                // edited text is passed even when unchanged.
                wasFocused = false
                onValueChange?.invoke(text)
                // Shows the caller's value again; a changed value replaces this state via the key.
                if (onValueChange != null) text = initialText
            }
        },
        contentAlignment = Alignment.Center
    ) {
        // Typing only updates local state, and nothing reaches the caller until focus is lost.
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            visualTransformation = transformation,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
    }
}

@Composable
fun HistogramTextInputs(
    bins: List<TQHistogramBinViewData>,
    showBinLabels: Boolean,
    colorType: ColorBackgrounds,
    model: TQHistogramRangeSliderViewData,
    textMinValue: String,
    textMaxValue: String,
    onMinValueCommit: (String) -> Unit,
    onMaxValueCommit: (String) -> Unit
) {
    // Remembered without keys, so one style instance serves every recomposition.
    val textFieldStyle = remember { TextFieldStyle() }

    //region Histogram Labels*********************************************************************/
    if (showBinLabels) {
        // Typography and text colour come from the same style, and the colour is resolved against
        // colorType.
        val labelStyle = textFieldStyle.getTextStyle().toTextStyle(textFieldStyle.textColor.getColorByToken(colorType))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Requires a non-empty bins list here, because first() and last() throw on an empty
            // one; each end shows its label, or its value when the label is null.
            Text(
                text = bins.first().label ?: bins.first().value,
                style = labelStyle
            )

            Text(
                text = bins.last().label ?: bins.last().value,
                style = labelStyle
            )
        }
    }//endregion

    //region Range Text Entry***********************************************************************/
    if (model.minTextField != null || model.maxTextField != null) {
        // The last bin's value only when its upperBound is null or empty: for example, value "500"
        // with upperBound null gives "500", and upperBound "1000" gives null.
        val maxLabel = bins.lastOrNull()?.takeIf { it.upperBound.isNullOrEmpty() }?.value

        Row(
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight splits the row evenly; without formattedText, the min field always uses the
            // thousands-separator form.
            HistogramTextField(
                modifier = Modifier.weight(1f),
                postBack = model.minTextField?.label,
                applyValidationId = model.minTextField?.prefix,
                initialText = textMinValue,
                backgrounds = colorType,
                onValueChange = onMinValueCommit,
            )

            HistogramTextField(
                modifier = Modifier.weight(1f),
                postBack = model.maxTextField?.label,
                applyValidationId = model.maxTextField?.prefix,
                initialText = textMaxValue,
                formattedText = maxLabel,
                backgrounds = colorType,
                onValueChange = onMaxValueCommit,
            )
        }
    }//endregion
}
