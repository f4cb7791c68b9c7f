/*
 * Provides text-field helpers: a String to TextFieldValue conversion, one colour set shared by the
 * outlined fields, and two fields that each put a TQInputErrorComponent under an
 * OutlinedTextField. TQTextField is driven by its caller, since the text comes in and edits go out
 * through onValueChange, but it keeps its own validation message. TQActionTextField keeps no
 * state, ignores typing, and lets a transparent layer above it take the taps.
 */
package com.sollatra.torq_android_shared.widget.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.TextFieldValue
import app.inputerror.TQInputErrorComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.widget.form.validateOnChange
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import app.icons.renderComponent as renderIcon

/**
 * Uses TextFieldValue's default selection, which puts the cursor at position 0 of the text.
 */
fun String.toTextFieldValue(): TextFieldValue = TextFieldValue(this)

/**
 * Matches the inline colours of TQTextFieldComponent. Text uses foregrounddefault whether focused
 * or not; the border uses accentdefault when focused, borderdefault otherwise and
 * foregrounderrordefault on error. Each colour is resolved for the given background.
 */
@Composable
private fun fieldColors(backgrounds: ColorBackgrounds) = OutlinedTextFieldDefaults.colors(
    focusedTextColor = getStringColor("foregrounddefault", backgrounds),
    unfocusedTextColor = getStringColor("foregrounddefault", backgrounds),
    focusedBorderColor = getStringColor("accentdefault", backgrounds),
    unfocusedBorderColor = getStringColor("borderdefault", backgrounds),
    errorBorderColor = getStringColor("foregrounderrordefault", backgrounds)
)

/**
 * An editable text field (the auto-complete's search box): each change goes to onValueChange and
 * is checked against the field's on-change validations, whose message shows under the field; the
 * field reports gaining and losing focus through onExpandedChange.
 */
@Composable
fun TQTextField(
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    placeholder: String? = null,
    value: String? = null,
    name: String? = null,
    validations: List<TQValidationViewData>? = null,
    label: String? = null,
    text: String,
    state: ComponentState = ComponentState.ENABLED,
    icon: String? = null,
    onValueChange: (String) -> Unit,
    onClick: ((TQActionViewData) -> Unit)? = null,
    onExpandedChange: ((Boolean) -> Unit)? = null,
) {
    // Remembered per name, so the message survives recomposition but resets to null when name
    // changes. It starts as null, so no error shows before the first edit.
    val errorMessage = remember(name) { mutableStateOf<String?>(null) }
    Column {
        // The caller is told first, and then newText itself is validated, because the text
        // parameter shows the edit only after the caller recomposes. Null validations become an
        // empty list and a null name becomes an empty string. The placeholder falls back to value.
        // The error look follows only the validation message, not state.
        OutlinedTextField(
            value = text,
            onValueChange = { newText ->
                onValueChange(newText)
                validateOnChange(validations ?: emptyList(), name ?: "", newText) { errorMessage.value = it }
            },
            modifier = Modifier.fillMaxWidth().onFocusChanged { onExpandedChange?.invoke(it.isFocused) },
            enabled = state != ComponentState.DISABLED,
            readOnly = state == ComponentState.READ_ONLY,
            label = label?.let { { Text(it) } },
            placeholder = (placeholder ?: value)?.let { { Text(it) } },
            leadingIcon = icon?.let { { renderIcon(backgrounds = backgrounds, source = it) } },
            isError = errorMessage.value != null,
            singleLine = true,
            colors = fieldColors(backgrounds)
        )
        // The validation message, as set by validateOnChange's callback, is passed below the
        // field.
        TQInputErrorComponent(errorMessage.value, backgrounds = backgrounds)
    }
}

/**
 * A read-only field that stands for a search screen: tapping it sends its action to onClick; a
 * validation message shows under it.
 */
@Composable
fun TQActionTextField(
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    label: String? = null,
    value: TextFieldValue,
    errorMessage: String? = null,
    action: TQActionViewData,
    icon: String? = null,
    onClick: ((TQActionViewData) -> Unit)? = null,
) {
    Column {
        // Stacks the field and the tap layer so that the tap layer covers exactly the field's
        // size.
        Box {
            // The typing callback does nothing and the field is read-only, so the shown text
            // changes only when the caller passes a new value.
            OutlinedTextField(
                value = value,
                onValueChange = { },
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
                label = label?.let { { Text(it) } },
                leadingIcon = icon?.let { { renderIcon(backgrounds = backgrounds, source = it) } },
                isError = errorMessage != null,
                singleLine = true,
                colors = fieldColors(backgrounds)
            )
            // Taps land on this layer above the read-only field, so the field never takes focus.
            Box(modifier = Modifier.matchParentSize().clickable { onClick?.invoke(action) })
        }
        // The caller's message is shown as given; the component keeps no validation of its own.
        TQInputErrorComponent(errorMessage, backgrounds = backgrounds)
    }
}
