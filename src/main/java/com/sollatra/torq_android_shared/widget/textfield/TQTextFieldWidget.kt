/*
 * Draws a form text field with Material 3's OutlinedTextField. The shown text lives in remembered
 * state, and every edit is copied back into the mutable model. Typing and the clear button both go
 * through one local update step. That step keeps the state, the model's value and the action's
 * newValue in step before onAction is called. The model's variant chooses the enabled, read-only
 * and error looks, inputType chooses the keyboard and the sanitizing, and the row counts set the
 * line limits.
 */
package com.sollatra.torq_android_shared.widget.textfield

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_shared.widget.textfield.TQInputType.Companion.keyboardOptionsFor
import com.sollatra.torq_android_shared.widget.textfield.TQInputType.Companion.sanitizeInput

/**
 * The form's text field: the typed text is kept in the model's value (cut to maxLength, digits only
 * for number inputs) and, when the field carries an action, written into the action as its new
 * value and reported. The clear icon empties the field and reports the clear action.
 */
@Composable
fun TQTextFieldComponent(
    modifier: Modifier = Modifier,
    model: TQTextFieldViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null
) {
    // Keyed by model.id, the state reads model.value only on first composition or when the id
    // changes. A new model with the same id but a different value keeps the text already shown.
    val text = remember(model.id) { mutableStateOf(model.value) }
    // A null maxRows counts as 1, so both null and any value of 1 or less give a single line. For
    // example, maxRows 4 gives a multi-line field.
    val singleLine = (model.maxRows ?: 1) <= 1

    // Shared by typing and clearing. It sets the state, then the model, then the action, so
    // onAction already sees newValue written. With a null action only the text and the model
    // change and nothing is reported. With null data the action is still reported, but newValue is
    // not written.
    fun update(newText: String, action: TQActionViewData?) {
        text.value = newText
        model.value = newText
        action?.let {
            it.data?.newValue = newText
            onAction?.invoke(it)
        }
    }

    // Edits are sanitized before the maxLength cut, so characters dropped by sanitizing never
    // count toward the limit. For example, maxLength 3 and a sanitized "12345" give "123". ERROR
    // and ERROR_FOCUS both mark the field as an error. When the field is not single-line, a null
    // maxRows leaves the lines unbounded.
    OutlinedTextField(
        value = text.value,
        onValueChange = { input ->
            val sanitized = model.inputType.sanitizeInput(input)
            update(model.maxLength?.let { sanitized.take(it) } ?: sanitized, model.action)
        },
        modifier = modifier.testTag(model.fieldId ?: model.id),
        enabled = model.variant != ComponentState.DISABLED,
        readOnly = model.variant == ComponentState.READ_ONLY,
        label = model.label?.let { { Text(it) } },
        placeholder = model.placeholder?.let { { Text(it) } },
        prefix = model.prefixLabel?.let { { Text(it) } },
        trailingIcon = if (model.showClearIcon && text.value.isNotEmpty()) {
            {
                // Clearing reports clearAction rather than action, with newValue set to the empty
                // string.
                IconButton(onClick = { update("", model.clearAction) }) {
                    Icon(Icons.Filled.Clear, contentDescription = "Clear")
                }
            }
        } else {
            // There is no icon when showClearIcon is false or the text is empty. Because the text
            // is state, the icon appears after the first character is typed and disappears after a
            // clear.
            null
        },
        isError = model.variant == ComponentState.ERROR || model.variant == ComponentState.ERROR_FOCUS,
        keyboardOptions = model.inputType.keyboardOptionsFor(),
        singleLine = singleLine,
        minLines = model.minRows ?: 1,
        maxLines = if (singleLine) 1 else model.maxRows ?: Int.MAX_VALUE,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = getStringColor("foregrounddefault", backgrounds),
            unfocusedTextColor = getStringColor("foregrounddefault", backgrounds),
            focusedBorderColor = getStringColor("accentdefault", backgrounds),
            unfocusedBorderColor = getStringColor("borderdefault", backgrounds),
            errorBorderColor = getStringColor("foregrounderrordefault", backgrounds)
        )
    )
}
